package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The span the stats updater waits between two updates: a random time from min (inclusive) to max
 * (exclusive), in milliseconds.
 */
public class StatsInterval {
    public final long min;
    public final long max;

    public StatsInterval(long min, long max) {
        if (max <= min) {
            throw new IllegalArgumentException("Empty interval " + min + ".." + max);
        }
        this.min = min;
        this.max = max;
    }

    public final long nextDelay() {
        return ThreadLocalRandom.current().nextLong(this.min, this.max);
    }
}
