package unnamed;

/**
 * Listens to the control-server connection (WebSocketConnector.listeners): connected, lost, and
 * each binary message the server sends.
 */
public interface ConnectionListener {
    void onConnect();

    void onDisconnect();

    /** Listeners that only follow the connection state ignore the messages. */
    default void onRawMessage(byte[] data) {
    }
}
