package unnamed;

/** An int under a type of its own; SelectorPredicate kind 7 compares two of them. */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
