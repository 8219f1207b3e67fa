package unnamed;

import android.os.Bundle;

/**
 * Logs a tap on a button, with the button's name.
 */
public final class ClickAnalytics {
    private ClickAnalytics() {
    }

    public static void logButtonClick(AnalyticsTracker tracker, String buttonName) {
        Bundle params = new Bundle();
        params.putString("button_name", buttonName);
        tracker.track("button_click", params);
    }
}
