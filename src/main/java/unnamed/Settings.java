package unnamed;

/**
 * The minion connection's settings: how long a relayed client may stay idle.
 */
public final class Settings {
    public long clientIdleTimeoutMillis = 60_000L;
}
