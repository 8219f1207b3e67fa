package unnamed;

import android.os.Bundle;

/**
 * Screen and event tracking over the app's analytics.
 */
public final class Tracker {
    public final AnalyticsHelper analytics;

    public Tracker(AnalyticsHelper analytics) {
        this.analytics = analytics;
    }

    public final void track(String event, Bundle params) {
        analytics.logEvent(event, params);
    }

    /** Logs the event with a title parameter (e.g. a notification's label) added to the given parameters. */
    public final void track(String event, String title, Bundle params) {
        Bundle bundle = params != null ? params : new Bundle();
        bundle.putString("title", title);
        analytics.logEvent(event, bundle);
    }
}
