/*
 * Handles a user action on a notification. The constructor used sets mode, and invoke then always
 * calls onComplete, logs an analytics event carrying the notification name, and returns
 * Boolean.TRUE.
 */
package unnamed;

import android.os.Bundle;


/**
 * Handles the CTA click (mode 0) or the dismissal (mode 1) of a notification.
 */
public final class NotificationAction implements Action {
    public final int mode;
    public final ContentNotification notification;
    public final ServicePair tracker;
    public final BooleanCallback onComplete;

    /**
     * Only the parameter order picks the constructor: notification first gives mode 0, and
     * onComplete first gives mode 1.
     */
    public NotificationAction(ContentNotification notification, ServicePair tracker, BooleanCallback onComplete) {
        this.mode = 0;
        this.notification = notification;
        this.tracker = tracker;
        this.onComplete = onComplete;
    }

    public NotificationAction(BooleanCallback onComplete, ServicePair tracker, ContentNotification notification) {
        this.mode = 1;
        this.onComplete = onComplete;
        this.tracker = tracker;
        this.notification = notification;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                String url = notification.url;
                if (url != null) {
                    // Mode 0 opens the URL only when one is set, but it still completes and logs
                    // the click when the URL is null.
                    UrlOpener.open(tracker.service, url);
                }
                onComplete.invoke();
                // analytics event
                Bundle bundle = new Bundle();
                bundle.putString("push_additional_info_notification_name", notification.name);
                tracker.settings.analytics.logEvent("notification_CTA_click", bundle);
                break;
            }
            // Any mode other than 0 is handled as a dismissal.
            default: {
                onComplete.invoke();
                // analytics event
                Bundle bundle = new Bundle();
                bundle.putString("push_additional_info_notification_name", notification.name);
                tracker.settings.analytics.logEvent("notification_dismiss", bundle);
                break;
            }
        }
        return Boolean.TRUE;
    }
}
