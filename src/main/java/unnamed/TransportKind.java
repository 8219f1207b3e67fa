package unnamed;

/** Which of the connection manager's two transports an endpoint goes to. */
public enum TransportKind {
    SECONDARY,
    PRIMARY
}
