package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument formatting lambdas; kind picks the body. Kind 17 writes one byte as two
 * hex digits, for the dumps of messages that could not be decoded; kind 21 the same in capitals,
 * for ProxyEventLogger's lines about unknown QUIC commands.
 */
public final class FormatterLambda implements Function1 {
    public final int kind;

    public FormatterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 21:
                return String.format(Locale.ROOT, "%02X", ((Byte) value).byteValue());
            case 17:
            default:
                return String.format(Locale.ROOT, "%02x", ((Byte) value).byteValue());
        }
    }
}
