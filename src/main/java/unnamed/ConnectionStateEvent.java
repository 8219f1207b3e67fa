package unnamed;

/**
 * Event telling connection listeners the connection entered a new state.
 */
public final class ConnectionStateEvent {
    public final ConnectionState state;

    public ConnectionStateEvent(ConnectionState state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "ConnectionStateEvent(state=" + state + ")";
    }
}
