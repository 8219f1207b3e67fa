package unnamed;

/** A set of flags packed into an int. */
public final class FlagSet {
    public final int value;

    public FlagSet(int value) {
        this.value = value;
    }
}
