package unnamed;

/**
 * Root-module singleton over the proxy service's store; no caller in the program reads more.
 */
public final class ProxyMetrics {
    public final ProxyStore store;

    public ProxyMetrics(ProxyStore store) {
        this.store = store;
    }
}
