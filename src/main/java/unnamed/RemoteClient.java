package unnamed;

import java.util.List;

/** A client of a remote (bound) service: the service proxy, and a keyed request for items. */
public interface RemoteClient {
    Object getService();

    Object request(String key, List items);
}
