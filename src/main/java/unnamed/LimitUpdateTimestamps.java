package unnamed;

/**
 * When the mobile-data limit was last changed, kept under "last mobile data limit update".
 */
public final class LimitUpdateTimestamps {
    public final PreferencesStore store;

    public LimitUpdateTimestamps(PreferencesStore store) {
        this.store = store;
    }

    /** Milliseconds of the last change, 0 when it was never changed. */
    public long getLastUpdate() {
        return store.sharedPreferences.getLong("last mobile data limit update", 0L);
    }
}
