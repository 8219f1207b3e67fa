package unnamed;

import android.os.Bundle;

/**
 * Analytics events shared by several screens.
 */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    /**
     * Logs "mobile_data_limiting_on" or "mobile_data_limiting_off". The limit in bytes and the
     * screen it was set on are sent only when limiting is on.
     */
    public static void logDataLimit(AnalyticsTracker tracker, boolean enabled, Long limit, String location) {
        Bundle params = null;
        if (enabled) {
            params = new Bundle();
            if (limit != null) {
                params.putLong("data_limit", limit);
            }
            params.putString("data_limit_location", location);
        }
        tracker.track("mobile_data_limiting_" + (enabled ? "on" : "off"), params);
    }
}
