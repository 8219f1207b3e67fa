package unnamed;

import java.time.Instant;

/** Passes (SelectorPredicate kind 8) what happened strictly after lastUpdate. */
public final class DateRangeFilter {
    public volatile Instant lastUpdate;

    public DateRangeFilter(Instant lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
