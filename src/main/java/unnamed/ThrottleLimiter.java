package unnamed;

import java.util.ArrayDeque;

/**
 * Allows at most {@link #limit} acquisitions per minute.
 */
public final class ThrottleLimiter {
    public final int limit;
    private final ArrayDeque<Long> acquired = new ArrayDeque<>();

    public ThrottleLimiter(int limit) {
        this.limit = limit;
    }

    /** True (and counted) when another acquisition fits into the last minute. */
    public final synchronized boolean tryAcquire() {
        long now = System.currentTimeMillis();
        while (!acquired.isEmpty() && now - acquired.peekFirst() >= 60_000L) {
            acquired.pollFirst();
        }
        if (acquired.size() >= limit) {
            return false;
        }
        acquired.addLast(now);
        return true;
    }
}
