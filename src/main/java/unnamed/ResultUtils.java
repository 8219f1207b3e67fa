package unnamed;

import kotlin.ResultKt;

/**
 * Helpers around kotlin.Result's boxed form (a failure is a Result.Failure holding the
 * exception) and the screen-view event.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The boxed failure value of a Result holding th. */
    public static Object createFailure(Throwable th) {
        return ResultKt.createFailure(th);
    }

    public static Object failure(Throwable th) {
        return ResultKt.createFailure(th);
    }

    /** Throws the exception held by a boxed failure; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Logs a screen view: the screen name as its own event, then "screen_view" with
     * screen_name (no activity is at hand, so no screen_class).
     */
    public static void trackScreen(AnalyticsHelper analytics, String screenName) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("screen_name", screenName);
        analytics.logEvent(screenName, null);
        analytics.logEvent("screen_view", bundle);
    }
}
