package unnamed;

/** What a QUIC stream of the control connection carries. */
public enum StreamRole {
    /** The connection's main stream: pings and commands. */
    MAIN,
    /** A stream this side opened to send. */
    PROVIDER,
    /** A stream the server opened to this side. */
    RECEIVER
}
