package unnamed;

/** The app's debug log: entries go to LogSink (logcat) while enabled. */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();

    public boolean enabled = true;

    public final boolean isEnabled() {
        return this.enabled;
    }

    /** One entry: label, then the value, e.g. "Feature flags: {…}". */
    public final void log(String label, String value) {
        if (this.enabled) {
            LogSink.INSTANCE.log(label + ": " + value, null, null);
        }
    }

    public final void log(String message, Throwable error) {
        if (this.enabled) {
            LogSink.INSTANCE.log(message, null, error);
        }
    }

    /** Kotlin's default-argument form of log(message, error): bit 2 of mask leaves error null. */
    public static void log(DebugLog logger, String message, Throwable error, int defaultsMask) {
        logger.log(message, (defaultsMask & 2) != 0 ? null : error);
    }
}
