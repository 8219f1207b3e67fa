package unnamed;

/**
 * Records when the relayed clients of the session came and went.
 */
public final class ConnectionRecorder {
    public final StringCommunicationManager manager;
    public final Clock clock;
    public final Analytics analytics;

    public ConnectionRecorder(StringCommunicationManager manager, Clock clock, Analytics analytics) {
        this.manager = manager;
        this.clock = clock;
        this.analytics = analytics;
    }
}
