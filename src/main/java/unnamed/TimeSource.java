package unnamed;

/** The wall clock in milliseconds since the epoch. */
public final class TimeSource {
    private TimeSource() {
    }

    public static Long now() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }
}
