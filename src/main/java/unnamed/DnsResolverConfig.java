package unnamed;

import com.renmetra.app.util.dns.Dns;

/**
 * The resolver a proxy connection uses for its hosts (kind 17: the app's resolver).
 */
public final class DnsResolverConfig {
    public final int kind;
    public final Dns dns;

    public DnsResolverConfig(int kind, Dns dns) {
        this.kind = kind;
        this.dns = dns;
    }
}
