package unnamed;

/**
 * The mobile-data limit the user set, in bytes, kept under "Limit". The limit modal of the main
 * screen and the first-run setup read it into their input and write it back.
 */
public final class PollingState {
    public final PreferencesStore settings;

    public PollingState(PreferencesStore settings) {
        this.settings = settings;
    }

    /** The stored limit, or null while none was saved (the input then stays empty). */
    public final Long getBytes() {
        if (!this.settings.sharedPreferences.contains("Limit")) {
            return null;
        }
        return this.settings.sharedPreferences.getLong("Limit", 0L);
    }

    /** The settings screen's name for getBytes. */
    public final Long getDataLimit() {
        return getBytes();
    }
}
