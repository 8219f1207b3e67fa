/*
 * Message type with a flag, a text field and a repeated item list. One default instance is built
 * and registered when the class loads. invokeMethod maps request codes to metadata, new instances,
 * a builder or that default instance.
 */
package unnamed;

public final class DataMessage extends BaseMessage {
    private static final DataMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag;
    private String text = "";
    private ProtoList items;

    static {
        DataMessage defaultInstance = new DataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(DataMessage.class, defaultInstance);
    }

    public DataMessage() {
        this.items = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object invokeMethod(int i) {
        // The code is 1-based: 1 returns byte 1, 3 builds the message info, 4 a new message, 5 a
        // builder over the default, and 6 the default instance. Any other code throws.
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            return DataMessage.DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new DataMessageBuilder(DataMessage.DEFAULT_INSTANCE);
                }
                return new DataMessage();
            }
            return new MessageInfo(
                DataMessage.DEFAULT_INSTANCE,
                "", new Object[]{"", "", "", ItemMessage.class, ""});
        }
        return (byte) 1;
    }

    public final String getText() {
        return this.text;
    }
}
