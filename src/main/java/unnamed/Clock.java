package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Monotonic time for the connection and traffic bookkeeping. {@link #now()} is in nanoseconds.
 */
public final class Clock {
    public final Context context;
    public final ConfigSource config;

    public Clock(Context context, ConfigSource config) {
        this.context = context;
        this.config = config;
    }

    public static long now() {
        return System.nanoTime();
    }

    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
