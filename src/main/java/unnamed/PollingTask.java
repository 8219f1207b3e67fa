package unnamed;

/**
 * Watches the mobile data used against the limit the user set (state): action runs once the
 * limit is reached; elapsed and startedAt keep the current measuring window.
 */
public final class PollingTask {
    public final PollingState state;
    public final Action action;
    public long elapsed;
    public Long startedAt;

    public PollingTask(PollingState state, Action action) {
        this.state = state;
        this.action = action;
    }
}
