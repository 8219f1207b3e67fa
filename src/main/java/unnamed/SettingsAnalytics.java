package unnamed;

import android.os.Bundle;

/** The settings screen's analytics: whether the mobile-data limit is on, and the limit in bytes. */
public final class SettingsAnalytics {
    private SettingsAnalytics() {
    }

    public static void logSettings(AnalyticsTracker tracker, boolean limitEnabled, Long limit, String screenName) {
        Bundle params = new Bundle();
        params.putBoolean("data_limit_enabled", limitEnabled);
        if (limit != null) {
            params.putLong("data_limit", limit);
        }
        tracker.track(screenName, params);
    }
}
