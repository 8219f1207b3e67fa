package unnamed;

import java.util.Objects;

/** The proxy connection's state once it is down; reason says why (the failure, or null after a normal close). */
public final class DisconnectedEvent {
    public final Object reason;

    public DisconnectedEvent(Object reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DisconnectedEvent && Objects.equals(this.reason, ((DisconnectedEvent) obj).reason));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return "Disconnected(reason=" + this.reason + ")";
    }
}
