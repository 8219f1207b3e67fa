package unnamed;

import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The control-server URLs the legacy transport tries, in turn: next() hands them out round-robin
 * from position.
 */
public final class HostSelector {
    public List<URL> urls = new ArrayList<>();
    public ArrayDeque<URL> queue = new ArrayDeque<>();
    public int position;

    public final List<URL> getHosts() {
        return urls;
    }

    public final void setHosts(List<URL> hosts) {
        this.urls = hosts;
        this.queue = new ArrayDeque<>(hosts);
        this.position = 0;
    }

    /** The next URL to try, or null when there is none. */
    public final synchronized URL next() {
        if (urls.isEmpty()) {
            return null;
        }
        URL url = urls.get(position % urls.size());
        position = (position + 1) % urls.size();
        return url;
    }
}
