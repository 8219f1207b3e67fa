package unnamed;

/**
 * Static entry points of the app's log ({@link LogSink}) as compiled call sites use them: a tagged
 * debug line, an error with optional extras and throwable (the trailing int is the compiler's
 * default-argument mask and is not used), and a two-part concatenation.
 */
public final class Strings {
    private Strings() {
    }

    public static void log(Object logger, String message) {
        LogSink.INSTANCE.log(logger == null ? message : "[" + logger + "] " + message, null, null);
    }

    public static void logError(String message, java.util.Map extras, Throwable throwable, int defaultsMask) {
        LogSink.INSTANCE.logError(message, extras, throwable);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
