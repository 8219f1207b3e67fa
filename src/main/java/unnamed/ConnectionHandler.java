package unnamed;

/**
 * Handles one relayed connection of the proxy service.
 */
public interface ConnectionHandler {
    void onConnection(ConnectionId id);
}
