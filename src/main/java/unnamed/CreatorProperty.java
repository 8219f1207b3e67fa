/*
 * Defines a bean property whose value is built by a reflected Constructor that receives the owning
 * instance, and is then filled by the value deserializer. A JSON null token maps to the
 * deserializer's null value. When a type deserializer is present, it produces the value instead of
 * the constructor. Because the Constructor is transient, writeReplace wraps it in a SerializedCtor
 * for Java serialization, and readResolve rebuilds the property through the copy constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class CreatorProperty extends BeanPropertyBase {
    private static final long serialVersionUID = 1;
    public final transient Constructor ctor;
    public SerializedCtor serialized;

    public CreatorProperty(PropertyName name, Constructor ctor) {
        super(name);
        this.ctor = ctor;
    }

    @Override
    public final PropertyName withDelegate(PropertyName newName) {
        // This is an identity check, so an equal but distinct name still produces a new copy.
        if (newName == this.name) {
            return this;
        }
        return new CreatorProperty(newName, this.ctor);
    }

    @Override
    public final void deserializeAndSet(JsonParser p, DeserializationContext ctxt, Object instance) {
        Object value;
        Constructor ctor = this.ctor;
        JsonToken token = p.currentToken();
        if (token == JsonToken.VALUE_NULL) {
            value = this.valueDeserializer.getNullValue(ctxt);
        } else if (this.typeDeserializer != null) {
            ValueDeserializer valueDeserializer = this.valueDeserializer;
            TypeDeserializer typeDeserializer = this.typeDeserializer;
            value = valueDeserializer.deserializeWithType(p, ctxt, typeDeserializer);
        } else {
            try {
                // The owning instance is passed as the constructor's single argument.
                value = ctor.newInstance(instance);
            } catch (Exception e) {
                String name = ctor.getDeclaringClass().getName();
                StringBuilder me = new StringBuilder();
                me.append("Failed to instantiate class ");
                me.append(name);
                me.append(", problem: ");
                me.append(e.getMessage());
                String str = me.toString();
                // If the root cause is an Error or RuntimeException, it is rethrown unchanged; any
                // other cause is wrapped with a message that names the class.
                Throwable q = ExceptionUtils.rootCause(e);
                ExceptionUtils.throwIfError(q);
                ExceptionUtils.throwIfRuntimeException(q);
                throw new IllegalArgumentException(str, q);
            }
            // The freshly constructed object is populated in place from the current parser
            // position.
            this.valueDeserializer.deserializeInto(p, ctxt, value);
        }
        set(instance, value);
    }

    @Override
    public final Object deserializeSetAndReturn(JsonParser p, DeserializationContext ctxt, Object intoValue) {
        return this.name.setAndReturn(intoValue, deserialize(p, ctxt));
    }

    public Object readResolve() {
        return new CreatorProperty(this, this.serialized);
    }

    public Object writeReplace() {
        // The wrapper is built only once; if a SerializedCtor is already present, this object is
        // written as is.
        if (this.serialized == null) {
            return new CreatorProperty(this, new SerializedCtor(null, this.ctor, null, null));
        }
        return this;
    }

    public CreatorProperty(CreatorProperty src, SerializedCtor ctor) {
        super(src);
        this.serialized = ctor;
        Constructor<?> constructor = null;
        if(ctor != null) {
            constructor = ctor.constructor;
        }
        this.ctor = constructor;
        // Fails when either the SerializedCtor or its constructor is null, so a property never
        // exists without a constructor.
        if (constructor == null) {
            throw new IllegalArgumentException("Missing constructor (broken JDK (de)serialization?)");
        }
    }
}
