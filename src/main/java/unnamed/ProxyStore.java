package unnamed;

/**
 * Root-module singleton over the "Proxy service manager" preference store (ProcessStage.PROXY_SERVICE_MANAGER); no caller in the program reads more.
 */
public final class ProxyStore {
    public final PreferencesStore preferences;

    public ProxyStore(PreferencesStore preferences) {
        this.preferences = preferences;
    }
}
