package unnamed;

/**
 * Remembers the last seen state of each runtime permission. Registered as a single in the
 * container over the "Permissions tracker" preferences (qualifier PERMISSIONS_TRACKER);
 * SplashActivity reads and writes the states through store, one boolean per permission name.
 */
public final class PermissionsTracker {
    public final PreferencesStore store;

    public PermissionsTracker(PreferencesStore store) {
        this.store = store;
    }
}
