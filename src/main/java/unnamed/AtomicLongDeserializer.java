/*
 * Turns a parsed value into an AtomicLong. The number is read directly when parser.G0() holds;
 * otherwise it goes through the inherited parseLong.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongDeserializer extends ScalarDeserializer {
    private static final long serialVersionUID = 1;

    public AtomicLongDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object deserialize(j02 parser, kn0 context) {
        if (parser.G0()) {
            return new AtomicLong(parser.m0());
        }
        Long parsed = parseLong(parser, context, AtomicLong.class);
        // A null from parseLong is passed on as null rather than as an empty AtomicLong.
        if (parsed == null) {
            return null;
        }
        return new AtomicLong(parsed.intValue());
    }

    @Override
    public final Object getEmptyValue(kn0 context) {
        return new AtomicLong();
    }

    @Override
    public final int getLogicalType() {
        return 6;
    }
}
