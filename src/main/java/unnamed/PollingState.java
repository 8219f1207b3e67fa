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

    /** The mobile data counted against the limit so far, in bytes, kept under "Used". */
    public final long now() {
        return this.settings.sharedPreferences.getLong("Used", 0L);
    }

    /** The limit to compare now() with: the stored limit, or no limit (Long.MAX_VALUE) while none was saved. */
    public final long limit() {
        Long bytes = getBytes();
        return bytes != null ? bytes : Long.MAX_VALUE;
    }

    /** Starts counting again from usedBytes (from 0 when null); the proxy service does it when it is created. */
    public final void reset(Long usedBytes) {
        this.settings.putLong(usedBytes != null ? usedBytes : 0L, "Used");
    }
}
