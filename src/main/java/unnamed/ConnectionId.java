package unnamed;

/**
 * Identifies one proxy connection; its identity hash is its tag in the logs (CON-nnn).
 * factory handles the streams opened on it.
 */
public final class ConnectionId {
    public Callback factory;

    @Override
    public String toString() {
        return "ConnectionId@" + Integer.toHexString(hashCode());
    }
}
