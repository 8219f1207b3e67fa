package unnamed;

/** The wall clock in milliseconds, as stored with the settings' timestamps. */
public final class TimeProvider {
    private TimeProvider() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
