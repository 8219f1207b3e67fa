package unnamed;

/** The bytes SelectorPredicate kind 2 compares with each entry's key. */
public final class ByteArrayKeyFilter {
    public final byte[] bytes;

    public ByteArrayKeyFilter(byte[] bytes) {
        this.bytes = bytes;
    }
}
