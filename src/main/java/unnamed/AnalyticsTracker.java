package unnamed;

import android.os.Bundle;

/**
 * The app's event tracker (a Koin singleton built over AnalyticsHelper): screens and presenters
 * hand it event names and parameters, and it logs them through AnalyticsHelper.
 */
public final class AnalyticsTracker {
    public final AnalyticsHelper helper;

    public AnalyticsTracker(AnalyticsHelper helper) {
        this.helper = helper;
    }

    /** Logs the event with the given parameters (null for none). */
    public final void track(String eventName, Bundle params) {
        helper.logEvent(eventName, params);
    }

    /** Logs the event with a title parameter added to the given parameters. */
    public final void track(String eventName, String title, Bundle params) {
        Bundle bundle = params != null ? params : new Bundle();
        bundle.putString("title", title);
        helper.logEvent(eventName, bundle);
    }

    /** Same as {@link #track(String, String, Bundle)}. */
    public final void trackEvent(String eventName, String title, Bundle params) {
        track(eventName, title, params);
    }
}
