package unnamed;

/**
 * Makes a logging listener for each connection.
 */
public final class DefaultEventListenerFactory implements EventListenerFactory {
    @Override
    public final ConnectionEventListener create(String host) {
        return new ProxyEventLogger(host, LogOptions.INSTANCE);
    }
}
