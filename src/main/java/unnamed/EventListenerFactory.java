package unnamed;

/**
 * Makes the connection event listeners of a proxy connection.
 */
public interface EventListenerFactory {
    ConnectionEventListener create(String host);
}
