package unnamed;

/**
 * Keeps the account's total mobile traffic, as the server last reported it, under "Data used pref".
 */
public final class TrafficRepository {
    public final PreferencesStore preferences;

    public TrafficRepository(PreferencesStore preferences) {
        this.preferences = preferences;
    }

    /** The stored total in bytes, 0 before the first report. */
    public long getDataUsed() {
        return preferences.sharedPreferences.getLong("Data used pref", 0L);
    }
}
