/*
 * Picks a conversion in e() from the current token. String tokens return their text and arrays go
 * through C. Embedded objects become null, a byte-array conversion through the context's
 * configuration chain, or toString. Objects and scalars without text are reported through the
 * context's A0. g ignores the type deserializer and calls e, and k supplies the empty string as
 * the empty value.
 */
package unnamed;

/**
 * Deserializes a {@link String} from the current token.
 *
 * <p>Accepts {@code VALUE_STRING} directly and turns arrays, embedded objects and other
 * scalar tokens into their string representation.</p>
 */
public final class StringDeserializer extends ScalarDeserializer {
    public static final StringDeserializer INSTANCE = new StringDeserializer(String.class);

    private static final long serialVersionUID = 1L;

    public StringDeserializer(Class<?> forType) {
        super(forType);
    }


    public final String e(JsonParser jsonparser, DeserializationContext deserializationcontext) {
        if (jsonparser.E0(JsonToken.VALUE_STRING)) {
            return jsonparser.u0();
        }
        JsonToken token = jsonparser.n();
        if (token == JsonToken.START_ARRAY) {
            return (String) C(jsonparser, deserializationcontext);
        } else if (token == JsonToken.VALUE_EMBEDDED_OBJECT) {
            Object obj = jsonparser.j0();
            if (obj == null) {
                return null;
            } else if (obj instanceof byte[]) {
                return deserializationcontext.i.b.h.e((byte[]) obj);
            } else {
                return obj.toString();
            }
        } else if (token == JsonToken.START_OBJECT) {
            deserializationcontext.A0(a, jsonparser);
            // If A0 returns, throw null raises NullPointerException, so this branch never returns
            // normally.
            throw null;
        } else {
            String s;
            // When token.h is set and C0 yields non-null text, that text is returned; otherwise
            // the token is reported the same way as an object.
            if (token.h && (s = jsonparser.C0()) != null) {
                return s;
            }
            deserializationcontext.A0(a, jsonparser);
            throw null;
        }
    }

    public final boolean o() {
        return true;
    }

    public final Object k(DeserializationContext deserializationcontext) {
        return "";
    }

    public final int p() {
        return 10;
    }

    public final Object g(JsonParser jsonparser, DeserializationContext deserializationcontext, TypeDeserializer typeDeserializer) {
        return e(jsonparser, deserializationcontext);
    }
}
