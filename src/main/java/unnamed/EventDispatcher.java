package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Publishes events to subscribers; each subscriber runs on the executor it subscribed with.
 */
public class EventDispatcher {
    public final Executor defaultExecutor;
    private final List<Object[]> subscribers = new ArrayList<>();

    public EventDispatcher(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    public synchronized void subscribe(Executor executor, Object handler) {
        subscribers.add(new Object[]{executor, handler});
    }

    public synchronized void unsubscribe(Object handler) {
        subscribers.removeIf(entry -> entry[1] == handler);
    }

    /** Runs every subscriber that is a Runnable on its executor. */
    public void publish() {
        List<Object[]> copy;
        synchronized (this) {
            copy = new ArrayList<>(subscribers);
        }
        for (Object[] entry : copy) {
            if (entry[1] instanceof Runnable) {
                ((Executor) entry[0]).execute((Runnable) entry[1]);
            }
        }
    }
}
