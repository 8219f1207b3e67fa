package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts that failed recently and are skipped until the pool is cleared.
 */
public final class HostPool {
    public final List<String> failed = new ArrayList<>();

    public final synchronized void markFailed(String host) {
        if (!failed.contains(host)) {
            failed.add(host);
        }
    }

    public final synchronized boolean isAvailable(String host) {
        return !failed.contains(host);
    }

    public final synchronized void clear() {
        failed.clear();
    }
}
