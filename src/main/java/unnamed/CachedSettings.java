/*
 * Serializable holder that pairs a fresh SettingsStore with a fixed version of 2.
 */
package unnamed;

import java.io.Serializable;

public final class CachedSettings implements Serializable {
    private static final long serialVersionUID = 1L;
    public final int version;
    public final SettingsStore store;

    static {
        // Runs once, when the class is first initialized, before any instance exists.
        StringFormatter.prepare(13);
    }

    public CachedSettings() {
        SettingsStore settingsStore = new SettingsStore();
        this.store = settingsStore;
        this.version = 2;
    }

}
