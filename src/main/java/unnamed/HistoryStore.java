package unnamed;

/**
 * Root-module singleton over the "Proxy service manager" preference store; no caller in the program reads more.
 */
public final class HistoryStore {
    public final PreferencesStore preferences;

    public HistoryStore(PreferencesStore preferences) {
        this.preferences = preferences;
    }
}
