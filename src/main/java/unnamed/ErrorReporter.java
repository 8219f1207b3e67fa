package unnamed;

import java.util.Map;

/** Reports a handled error to the app's log (and its crash reporter, once set). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        LogSink.INSTANCE.report(String.valueOf(error.getMessage()), null, error);
    }

    /** Kotlin's default-argument form: the int is the mask of arguments left to their defaults. */
    public static void report(String message, Map extras, Throwable error, int defaultsMask) {
        LogSink.INSTANCE.report(message, extras, error);
    }
}
