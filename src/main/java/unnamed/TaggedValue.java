/*
 * Immutable pairing of an integer tag with any payload object.
 */
package unnamed;

public final class TaggedValue {
    public final Object payload;
    public final int tag;

    public TaggedValue(int i, Object obj) {
        this.payload = obj;
        this.tag = i;
    }
}
