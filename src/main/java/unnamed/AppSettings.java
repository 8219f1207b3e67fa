package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * App-wide settings handed to the notification actions: the analytics instance their clicks and
 * dismissals are logged to, and the event configuration text (null when none was fetched).
 */
public final class AppSettings {
    public final FirebaseAnalytics analytics;
    public String eventConfig;

    public AppSettings(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
