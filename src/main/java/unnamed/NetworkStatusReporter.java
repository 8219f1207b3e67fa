package unnamed;

/**
 * Root-module singleton over NetworkMonitor; no caller in the program reads more.
 */
public final class NetworkStatusReporter {
    public final NetworkMonitor monitor;

    public NetworkStatusReporter(NetworkMonitor monitor) {
        this.monitor = monitor;
    }
}
