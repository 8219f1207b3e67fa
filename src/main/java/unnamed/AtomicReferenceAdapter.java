/*
 * Deserializes the inner value with the inherited value deserializer and wraps it in a new
 * AtomicReference, and read and readAlt do exactly the same.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceAdapter extends ReferenceDeserializerBase {
    private static final long serialVersionUID = 1;

    @Override
    public final Object read(DeserializeContext context) {
        return new AtomicReference<>(valueDeserializer.read(context));
    }

    @Override
    public final Object readAlt(DeserializeContext context) {
        return new AtomicReference<>(valueDeserializer.read(context));
    }

    /**
     * A null input gives null rather than an AtomicReference holding null, and supportsNull
     * reports true for every config.
     */
    @Override
    public final Object readNull(DeserializeContext context) {
        return null;
    }

    @Override
    public final Boolean supportsNull(DeserializeConfig config) {
        return Boolean.TRUE;
    }

    public AtomicReferenceAdapter(ValueType fullType, ValueCreator creator, TypeInfoReader typeReader, ElementDeserializer deserializer) {
        super(fullType, creator, typeReader, deserializer);
    }
}
