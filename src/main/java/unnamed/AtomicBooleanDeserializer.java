/*
 * Turns a JSON value into a new AtomicBoolean: literal true and false tokens are wrapped directly,
 * any other token goes through the inherited boolean coercion, and a JSON null becomes a fresh
 * AtomicBoolean(false) through getNullValue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanDeserializer extends ScalarDeserializer {
    private static final long serialVersionUID = 1;

    /**
     * Each call builds a new instance, so no two results share one mutable AtomicBoolean.
     */
    @Override
    public final Object getNullValue(DeserializationContext deserializationContext) {
        return new AtomicBoolean(false);
    }

    @Override
    public final int logicalType() {
        return 8;
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        JsonToken jsonToken = jsonParser.currentToken();
        if (jsonToken == JsonToken.VALUE_TRUE) {
            return new AtomicBoolean(true);
        }
        if (jsonToken == JsonToken.VALUE_FALSE) {
            return new AtomicBoolean(false);
        }
        // A null from the inherited coercion is passed on as null rather than wrapped as false.
        Boolean bool = deserializeFromBoolean(jsonParser, deserializationContext, AtomicBoolean.class);
        if (bool == null) {
            return null;
        }
        return new AtomicBoolean(bool.booleanValue());
    }

    public AtomicBooleanDeserializer(Class cls) {
        super(cls);
    }
}
