package unnamed;

/** An operation of the given kind on one entry of a holder. */
public final class EntryOp {
    public final int kind;
    public final EntryHolder holder;
    public final EntryItem entry;

    public EntryOp(int kind, EntryHolder holder, EntryItem entry) {
        this.kind = kind;
        this.holder = holder;
        this.entry = entry;
    }
}
