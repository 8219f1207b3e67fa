package unnamed;

/**
 * Wall-clock time for screens (in milliseconds).
 */
public final class ClockProvider {
    public final long now() {
        return System.currentTimeMillis();
    }
}
