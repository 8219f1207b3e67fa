package unnamed;

/**
 * Tells whether the control-server session has been silent too long (no message within timeout).
 */
public final class HeartbeatMonitor {
    public final ConnectionStateSource source;
    public long timeoutMillis = 90_000L;

    public HeartbeatMonitor(ConnectionStateSource source) {
        this.source = source;
    }

    public final boolean isSilent(long nowMillis) {
        Long last = source.lastActivity;
        return last != null && nowMillis - last > timeoutMillis;
    }
}
