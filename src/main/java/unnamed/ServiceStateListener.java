package unnamed;

/**
 * Registered on {@link Storage}; told the service state each time it is stored.
 */
public interface ServiceStateListener {
    void onStateChanged(ServiceState state);
}
