package unnamed;

/** How the proxy service reaches the control server. */
public enum TransportType {
    QUIC,
    WEB_SOCKET
}
