package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the proxy connections open right now.
 */
public final class ConnectionTracker {
    public final AtomicInteger open = new AtomicInteger();

    public final void opened() {
        open.incrementAndGet();
    }

    public final void closed() {
        open.decrementAndGet();
    }
}
