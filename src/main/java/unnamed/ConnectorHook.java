package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import com.renmetra.app.util.dns.Dns;

/**
 * Lets the control-server connection's HTTP client look host names up through the connector's
 * resolver (the app's DNS over HTTPS).
 */
public final class ConnectorHook implements okhttp3.Dns {
    public final WebSocketConnector connector;

    public ConnectorHook(WebSocketConnector connector) {
        this.connector = connector;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses = new ArrayList<>();
        for (Object record : this.connector.dns.resolve(hostname, Dns.Type.ANY)) {
            if (record instanceof InetAddress) {
                addresses.add((InetAddress) record);
            }
        }
        if (addresses.isEmpty()) {
            throw new UnknownHostException(hostname);
        }
        return addresses;
    }
}
