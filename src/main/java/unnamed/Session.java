package unnamed;

/**
 * One snapshot of the sharing service's state, handed to the {@link StateListener}s of
 * {@link Storage} when the state changes.
 */
public final class Session {
    public final ServiceState state;
    public final long timestamp;

    public Session(ServiceState state, long timestamp) {
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "Session(state=" + state + ", timestamp=" + timestamp + ")";
    }
}
