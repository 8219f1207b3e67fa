package unnamed;

/** Remembers the last answer to "is the item at this position active?". */
public class ItemStateTracker {
    public boolean lastResult;
}
