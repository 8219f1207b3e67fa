package unnamed;

import android.os.Bundle;

/** Screen logging by name for screens that log a part of themselves (a carousel page). */
public final class AnalyticsExtensions {
    private AnalyticsExtensions() {
    }

    /** A screen_view event carrying the name, sent while the session is active. */
    public static void logScreen(AnalyticsHelper analytics, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        analytics.logEvent("screen_view", bundle);
    }
}
