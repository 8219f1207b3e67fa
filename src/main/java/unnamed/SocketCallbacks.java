package unnamed;

/**
 * Registered for the service state: when sharing stops being active, every relayed client
 * connection of the communication manager is closed.
 */
public final class SocketCallbacks implements ServiceStateListener {
    public final StringCommunicationManager manager;

    public SocketCallbacks(StringCommunicationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStateChanged(ServiceState state) {
        if (state == ServiceState.ACTIVE) {
            return;
        }
        for (Object client : this.manager.clients.values().toArray()) {
            ((ClientHandle) client).close();
        }
    }
}
