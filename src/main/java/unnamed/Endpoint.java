package unnamed;

import android.content.SharedPreferences;

/**
 * The "Boot" preferences, read by BootReceiver ("Launch on boot enabled").
 */
public final class Endpoint {
    /** The store's preferences as BootReceiver reads them (target.preferences). */
    public static final class Target {
        public final SharedPreferences preferences;

        Target(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public final PreferencesStore store;
    public final Target target;

    public Endpoint(PreferencesStore store) {
        this.store = store;
        this.target = new Target(store.sharedPreferences);
    }

    public final boolean isLaunchOnBootEnabled() {
        return target.preferences.getBoolean("Launch on boot enabled", true);
    }

    public final void setLaunchOnBootEnabled(boolean enabled) {
        store.putBoolean("Launch on boot enabled", enabled);
    }
}
