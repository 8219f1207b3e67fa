package unnamed;

/**
 * R8-merged connection listeners of the proxy service; kind picks the body. Kind 0 follows the
 * legacy control-server connection in the app's log.
 */
public final class ProxyCallback implements ConnectionListener {
    public final int kind;
    public final Object target;

    public ProxyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConnect() {
        LogSink.INSTANCE.log("Connected to the control server", null, null);
    }

    @Override
    public void onDisconnect() {
        LogSink.INSTANCE.log("Disconnected from the control server", null, null);
    }
}
