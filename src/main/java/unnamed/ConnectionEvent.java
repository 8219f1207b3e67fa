package unnamed;

/**
 * Optional protocol features of a proxy connection, switched on by the remote config flags
 * ("alpha": PING, "beta": PONG).
 */
public enum ConnectionEvent {
    PING,
    PONG
}
