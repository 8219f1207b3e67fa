package unnamed;

import java.util.Map;

/** A table of entries under long keys; SelectorPredicate kind 0 passes the keys it holds. */
public final class LongKeyTable {
    public final Map<Long, Object> entries;

    public LongKeyTable(Map<Long, Object> entries) {
        this.entries = entries;
    }
}
