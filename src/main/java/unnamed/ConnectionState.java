package unnamed;

/**
 * State of the proxy service's connection to the control server, as reported to connection listeners.
 */
public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    LOST_CONNECTION,
    DISCONNECTED
}
