package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

import org.koin.java.KoinJavaComponent;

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

    /**
     * The mobile data counted against the limit: the bytes of the stored Traffic rows on mobile
     * data (network type 0) since the first day of the current UTC month.
     */
    public final long now() {
        Calendar month = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        return ((TrafficDao) KoinJavaComponent.get(TrafficDao.class)).sumSince(month.getTimeInMillis(), 0L);
    }

    /** The limit to compare now() with: the stored limit, or no limit (Long.MAX_VALUE) while none was saved. */
    public final long limit() {
        Long bytes = getBytes();
        return bytes != null ? bytes : Long.MAX_VALUE;
    }

    /** Stores usedBytes (0 when null) under "Used"; the proxy service does it when it is created. now() sums the Traffic rows, not this value. */
    public final void reset(Long usedBytes) {
        this.settings.putLong(usedBytes != null ? usedBytes : 0L, "Used");
    }
}
