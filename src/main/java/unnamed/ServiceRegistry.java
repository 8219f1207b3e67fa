package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The control-server hosts one proxy connection may use, in order.
 */
public final class ServiceRegistry {
    public final List<String> hosts;

    public ServiceRegistry(List<String> hosts) {
        this.hosts = new ArrayList<>(hosts);
    }
}
