package unnamed;

/**
 * How the proxy service reconnects: the delay after a lost connection, doubled on each failed
 * attempt up to the maximum.
 */
public final class ConnectionPolicy {
    public long initialDelayMillis = 1_000L;
    public long maxDelayMillis = 60_000L;

    public final long delayFor(int attempt) {
        long delay = initialDelayMillis;
        for (int i = 0; i < attempt && delay < maxDelayMillis; i++) {
            delay *= 2;
        }
        return Math.min(delay, maxDelayMillis);
    }
}
