package unnamed;

/** A bit mask; SelectorPredicate's default kind compares its low two bits with a FlagSet. */
public final class BitmaskHolder {
    public final int bits;

    public BitmaskHolder(int bits) {
        this.bits = bits;
    }
}
