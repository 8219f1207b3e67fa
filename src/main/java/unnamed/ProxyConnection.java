package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * What one proxy connection is built from: its client, its hosts, the protocol features switched
 * on, its event listeners, its resolver and the scope it runs in.
 */
public final class ProxyConnection {
    public final Object client;
    public final ServiceRegistry registry;
    public final Set<ConnectionEvent> features;
    public final List<ConnectionEventListener> listeners;
    public final DnsResolverConfig dns;
    public final CoroutineScope scope;

    public ProxyConnection(Object client, ServiceRegistry registry, Set features, List listeners, DnsResolverConfig dns, CoroutineScope scope) {
        this.client = client;
        this.registry = registry;
        this.features = features;
        this.listeners = listeners;
        this.dns = dns;
        this.scope = scope;
    }
}
