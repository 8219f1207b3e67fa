package unnamed;

/**
 * A control-server host and port.
 */
public final class HostConfig {
    public final String host;
    public final int port;

    public HostConfig(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
