package unnamed;

import android.os.Bundle;

/**
 * The proxy service's and the screens' analytics and debug log: events go to the app's analytics
 * (sent only while the session is active), debug lines to the app's log.
 */
public final class Analytics {
    public final AnalyticsHelper helper;

    public Analytics(AnalyticsHelper helper) {
        this.helper = helper;
    }

    public final void logEvent(String name, Bundle params) {
        helper.logEvent(name, params);
    }

    public final void d(String message) {
        LogSink.INSTANCE.log(message, null, null);
    }

    public final void e(String message, Throwable throwable) {
        LogSink.INSTANCE.logError(message, null, throwable);
    }
}
