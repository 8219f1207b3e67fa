package unnamed;

/**
 * Follows one proxy connection for the state reports: its ConnectionState and, after a failure,
 * the reason. QuicEventListener (kind 1) moves it to CONNECTED when the connection is established
 * and reports lost, failed and unresolved connections to it.
 */
public class ConnectionController implements ConnectionCallback {
    public volatile ConnectionState state = ConnectionState.DISCONNECTED;
    public volatile FailureReason failure;

    /** Sets the state; reaching CONNECTED forgets the last failure. */
    public static void updateState(ConnectionController controller, ConnectionState state) {
        controller.state = state;
        if (state == ConnectionState.CONNECTED) {
            controller.failure = null;
        }
    }

    /** Keeps the reason; a lost connection is LOST_CONNECTION, any other failure leaves it DISCONNECTED. */
    @Override
    public void reportFailure(FailureReason reason) {
        this.failure = reason;
        updateState(this, reason == FailureReason.LOST_CONNECTION ? ConnectionState.LOST_CONNECTION : ConnectionState.DISCONNECTED);
    }
}
