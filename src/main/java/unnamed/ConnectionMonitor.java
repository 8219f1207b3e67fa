package unnamed;

/**
 * Watches the relayed clients of the session (manager), the open connections and the hosts.
 */
public final class ConnectionMonitor {
    public final StringCommunicationManager manager;
    public final ConnectionTracker tracker;
    public final HostSelector hostSelector;
    public final Analytics analytics;

    public ConnectionMonitor(StringCommunicationManager manager, ConnectionTracker tracker, HostSelector hostSelector, Analytics analytics) {
        this.manager = manager;
        this.tracker = tracker;
        this.hostSelector = hostSelector;
        this.analytics = analytics;
    }
}
