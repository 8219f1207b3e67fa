package unnamed;

import com.renmetra.app.util.dns.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * The app's resolver (DNS over HTTPS with the system resolver behind it) as OkHttp's Dns, and as
 * the transport that takes the endpoint chosen for a connection (accept).
 */
public final class DnsResolver implements okhttp3.Dns {
    public final Dns dns;
    public volatile Object endpoint;

    public DnsResolver(Dns dns) {
        this.dns = dns;
    }

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses = dns.resolve(hostname, Dns.Type.ANY);
        if (addresses.isEmpty()) {
            throw new UnknownHostException(hostname);
        }
        return addresses;
    }

    public final void accept(Object endpoint) {
        this.endpoint = endpoint;
    }
}
