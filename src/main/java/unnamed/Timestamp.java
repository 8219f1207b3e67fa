package unnamed;

import java.time.Instant;

/** A record with the time it was taken; SelectorPredicate kinds 8 and 9 test it. */
public final class Timestamp {
    /** What was recorded; its id is what SelectorPredicate kind 9 matches. */
    public interface Record {
        Long getId();
    }

    public final Instant time;
    public final Record record;

    public Timestamp(Instant time, Record record) {
        this.time = time;
        this.record = record;
    }
}
