/*
 * Writes an InetAddress as a JSON string, either as its numeric host address or as the hostname
 * part of its toString form. createContextual picks the mode from the format configured for the
 * property, and a numeric or array shape selects the host address. serializeWithType wraps the
 * same string in a type prefix and suffix, reporting InetAddress as the value class.
 */
package unnamed;

import java.net.InetAddress;

public final class InetAddressSerializer extends ScalarSerializerBase implements ContextualSerializer {
    public final boolean useHostAddress;

    public InetAddressSerializer(boolean z) {
        super(InetAddress.class);
        this.useHostAddress = z;
    }

    @Override // unnamed.ContextualSerializer
    public final ValueSerializer createContextual(SerializerProvider context, JavaType type) {
        Shape shape;
        FormatValue findFormat = RawTypeSerializerBase.findFormat(context, type, this.handledType);
        boolean z = true;
        // Having no format, or a shape that is neither numeric nor ARRAY, selects the hostname
        // form.
        if (findFormat == null || (!(shape = findFormat.shape).isNumeric() && shape != Shape.ARRAY)) {
            z = false;
        }
        // A new instance is made only when the chosen mode differs from this one's.
        return z != this.useHostAddress ? new InetAddressSerializer(z) : this;
    }

    @Override // unnamed.ValueSerializer
    public final void serialize(Object value, JsonGenerator g, SerializerProvider provider) {
        writeAddress((InetAddress) value, g);
    }

    @Override // unnamed.ValueSerializer
    public final void serializeWithType(Object value, JsonGenerator g, SerializerProvider provider, TypeDeserializer typeSer) {
        InetAddress address = (InetAddress) value;
        WritableTypeId typeId = typeSer.typeIdFor(JsonToken.VALUE_STRING, address);
        typeId.valueClass = InetAddress.class;
        WritableTypeId writeTypePrefix = typeSer.writeTypePrefix(g, typeId);
        writeAddress(address, g);
        typeSer.writeTypeSuffix(g, writeTypePrefix);
    }

    public final void writeAddress(InetAddress address, JsonGenerator g) {
        String str;
        if (this.useHostAddress) {
            str = address.getHostAddress();
        } else {
            String trim = address.toString().trim();
            // 47 is '/'. toString yields "host/addr", so "host/addr" gives "host", while "/addr"
            // with no hostname gives "addr".
            int indexOf = trim.indexOf(47);
            if (indexOf >= 0) {
                if (indexOf == 0) {
                    str = trim.substring(1);
                } else {
                    str = trim.substring(0, indexOf);
                }
            } else {
                str = trim;
            }
        }
        g.writeString(str);
    }
}
