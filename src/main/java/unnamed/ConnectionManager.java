package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The legacy transport's connection: while the service state is ACTIVE it keeps a WebSocket open
 * to one of the control-server hosts, taking the next host after each start.
 */
public final class ConnectionManager implements ServiceStateListener {
    public final WebSocketConnector webSocket;
    public final Storage storage;
    public final AppConfig appConfig;
    public final HostSelector hostSelector;
    public final Analytics analytics;
    public final List listeners = new ArrayList();
    public Object primaryTransport;
    public Object secondaryTransport;
    public boolean started;

    public ConnectionManager(WebSocketConnector webSocket, Storage storage, AppConfig appConfig, HostSelector hostSelector, Analytics analytics) {
        this.webSocket = webSocket;
        this.storage = storage;
        this.appConfig = appConfig;
        this.hostSelector = hostSelector;
        this.analytics = analytics;
    }

    public final synchronized void start() {
        if (started) {
            return;
        }
        URL url = hostSelector.next();
        if (url == null) {
            analytics.d("No control-server host to connect to");
            return;
        }
        started = true;
        webSocket.connect(url);
    }

    public final synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        webSocket.disconnect();
    }

    @Override
    public final void onStateChanged(ServiceState state) {
        if (state == ServiceState.ACTIVE) {
            start();
        } else {
            stop();
        }
    }
}
