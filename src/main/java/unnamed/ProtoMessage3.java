/*
 * Protobuf lite message with two string fields that default to "", and a default instance built
 * and registered with BaseMessage when the class loads. dispatch answers numbered requests: code 1
 * gives the byte 1, 3 the encoded schema info, 4 a new empty message, 5 a builder over the default
 * instance, and 6 the default instance itself.
 */
package unnamed;

public final class ProtoMessage3 extends BaseMessage {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0_;
    private String text_ = "";
    private String extra_ = "";

    public final String getText() {
        return this.text_;
    }

    // Selects the requested operation by code; unknown codes throw.
    @Override
    public final Object dispatch(int i) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i == 4) {
            return new ProtoMessage3();
        }
        if (i == 5) {
            return new ProtoBuilder3(DEFAULT_INSTANCE);
        }
        if (i != 6) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessage3 defaultInstance = new ProtoMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens in the static initializer, so the default instance exists before
        // any dispatch call returns it.
        BaseMessage.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }
}
