/*
 * Immutable host and port pair, compared by value on both fields.
 */
package unnamed;

public final class ConnectedState {
    public final String host;
    public final int port;

    public ConnectedState(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        ConnectedState connectedState = (ConnectedState) obj;
        if (!Checks.areEqual(this.host, connectedState.host)) {
            return false;
        }
        if (this.port == connectedState.port) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is derived from both fields, so a host hashing to h with port 80 gives h * 31 +
        // 80. A null host makes this throw NullPointerException.
        return (this.host.hashCode() * 31) + this.port;
    }

    public final String toString() {
        return "Connected(host=" + this.host + ", port=" + this.port + ")";
    }
}
