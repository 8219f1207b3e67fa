package unnamed;

/**
 * The session binder, monitor and recorder together.
 */
public final class ConnectionFacade {
    public final ServiceBinder binder;
    public final ConnectionMonitor monitor;
    public final ConnectionRecorder recorder;

    public ConnectionFacade(ServiceBinder binder, ConnectionMonitor monitor, ConnectionRecorder recorder) {
        this.binder = binder;
        this.monitor = monitor;
        this.recorder = recorder;
    }
}
