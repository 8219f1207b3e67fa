/*
 * Serializes long arrays one element at a time through the shared primitive-array codec. Decoding
 * appends into a LongArrayList builder, which toBuilder starts from an existing array's contents.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArrayCodec {
    public static final LongArraySerializer instance = new LongArraySerializer(LongValueSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        long[] array = (long[]) obj;
        NullChecks.checkParameter("<this>", array);
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        LongArrayList longArrayList = (LongArrayList) obj;
        NullChecks.checkParameter("builder", longArrayList);
        long value = decoder.readLong(descriptor, i);
        // Room is ensured before the write, so values[size] exists when the element is appended
        // and size is then advanced.
        ArrayBuilder.ensureRoom(longArrayList);
        longArrayList.values[longArrayList.size] = value;
        longArrayList.size++;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        NullChecks.checkParameter("<this>", array);
        LongArrayList builder = new LongArrayList();
        // The builder takes the given array as its backing store with size equal to its length,
        // and then asks ensureCapacity for at least 10 slots.
        builder.values = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyCollection() {
        return new long[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        long[] array = (long[]) obj;
        NullChecks.checkParameter("encoder", encoder);
        NullChecks.checkParameter("content", array);
        // Only the first i elements are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.writeLong(descriptor, i2, array[i2]);
        }
    }

    public LongArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
