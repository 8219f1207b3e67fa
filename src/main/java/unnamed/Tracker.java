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
}
