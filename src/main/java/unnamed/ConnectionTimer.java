package unnamed;

/**
 * Measures one connection's lifetime from start().
 */
public final class ConnectionTimer {
    public long startedAt;

    public final void start() {
        startedAt = System.currentTimeMillis();
    }

    public final long elapsed() {
        return startedAt == 0L ? 0L : System.currentTimeMillis() - startedAt;
    }
}
