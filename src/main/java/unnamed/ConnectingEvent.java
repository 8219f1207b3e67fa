package unnamed;

import java.util.Objects;

/** The proxy connection's state while it connects to host:port (ConnectedState once it is up). */
public final class ConnectingEvent {
    public final String host;
    public final int port;

    public ConnectingEvent(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingEvent)) {
            return false;
        }
        ConnectingEvent other = (ConnectingEvent) obj;
        return Objects.equals(this.host, other.host) && this.port == other.port;
    }

    @Override
    public final int hashCode() {
        return (this.host.hashCode() * 31) + this.port;
    }

    @Override
    public final String toString() {
        return "Connecting(host=" + this.host + ", port=" + this.port + ")";
    }
}
