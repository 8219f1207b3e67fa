/*
 * FloatArrayAdapter serializes float arrays as a sequence of numbers. A one-element array is
 * written as a bare number when the context asks for single values to be unwrapped, and every
 * other array, empty ones included, goes between start and end array markers. withResolved returns
 * a new adapter bound to the given property and flag.
 */
package unnamed;

public final class FloatArrayAdapter extends PrimitiveArrayAdapter {
    static { TypeRegistry.typeFor(float.class); }

    public FloatArrayAdapter(Class<?> cls) {
        super(cls);
    }

    public FloatArrayAdapter(ArrayAdapterBase source, PropertyRef property, Boolean bool) {
        super(source, property, bool);
    }

    @Override
    public final boolean isEmpty(SerializationContext context, Object obj) {
        float[] values = (float[]) obj;
        return values.length == 0;
    }

    @Override
    public final void serialize(Object obj, OutputWriter writer, SerializationContext context) {
        float[] values = (float[]) obj;
        int length = values.length;
        int i = 0;
        // For example, {1.5f} becomes just 1.5, while {1.5f, 2f} becomes start, 1.5, 2, end.
        if (length == 1 && shouldUnwrapSingle(context)) {
            int count = values.length;
            while (i < count) {
                writer.writeNumber(values[i]);
                i++;
            }
            return;
        }
        writer.writeStartArray(values);
        int count = values.length;
        while (i < count) {
            writer.writeNumber(values[i]);
            i++;
        }
        writer.writeEndArray();
    }

    @Override
    public final ValueAdapter withResolved(PropertyRef property, Boolean bool) {
        return new FloatArrayAdapter(this, property, bool);
    }

    /**
     * Writes only the numbers, with no array markers.
     */
    @Override
    public final void serializeContents(Object obj, OutputWriter writer, SerializationContext context) {
        for (float value : (float[]) obj) {
            writer.writeNumber(value);
        }
    }
}
