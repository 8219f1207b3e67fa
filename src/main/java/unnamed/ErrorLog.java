package unnamed;

import java.util.Map;

/**
 * Sends an error report through the app's log (LogSink.report). mask is the default-argument mask
 * of the call it was compiled from; the arguments the callers pass are all used as given.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String message, Map extras, Throwable throwable, int mask) {
        LogSink.INSTANCE.report(String.valueOf(message), extras, throwable);
    }
}
