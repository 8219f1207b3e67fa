package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * The notification centre's last controller (after NotificationPresenter in "Nc App Notification
 * Controllers"): a campaign (CustomNotification) reaches it only when no card showed it, because
 * the app has no view for its template or no card is on screen. It logs such a campaign once, by
 * its label, and shows nothing, so the centre goes on to its next notification.
 */
public final class EventLogger implements Item {
    public final AnalyticsTracker tracker;
    public final Set loggedIds = new HashSet();

    public EventLogger(AnalyticsTracker tracker) {
        NullChecks.checkParameter("tracker", tracker);
        this.tracker = tracker;
    }

    @Override
    public final boolean canHandle(AppNotification notification) {
        NullChecks.checkParameter("notification", notification);
        return notification instanceof CustomNotification;
    }

    @Override
    public final boolean show(Context context, AppNotification notification) {
        CustomNotification campaign = (CustomNotification) notification;
        if (this.loggedIds.add(campaign.id)) {
            this.tracker.track("nc_notification_not_shown", campaign.label, null);
        }
        return false;
    }

    @Override
    public final boolean isShown() {
        return false;
    }

    /** Nothing is shown, so nothing is hidden. */
    @Override
    public final boolean hide() {
        return false;
    }

    /** Its visibility never changes, so listeners and the state callback are never told anything. */
    @Override
    public final void addListener(DispatchFunction listener) {
    }

    @Override
    public final void setStateChangeCallback(ReferenceInvoker callback) {
    }
}
