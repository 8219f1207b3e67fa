package unnamed;

/**
 * Events of the relayed client connections a communication manager holds, each under its id:
 * connected to the target, closed, bytes received from the target.
 */
public interface ClientEventListener {
    void onClientConnected(Object id);

    void onClientClosed(Object id);

    void onDataReceived(Object id, byte[] data);
}
