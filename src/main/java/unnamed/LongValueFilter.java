package unnamed;

/** Passes (SelectorPredicate kind 9) the timestamps whose record has this id. */
public final class LongValueFilter {
    public final long id;

    public LongValueFilter(long id) {
        this.id = id;
    }
}
