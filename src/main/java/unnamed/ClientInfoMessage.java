/*
 * Message type with name, description and payload fields; its single default instance is
 * registered with BaseMessage when the class loads.
 */
package unnamed;

public final class ClientInfoMessage extends BaseMessage {
    private static final ClientInfoMessage DEFAULT_INSTANCE = new ClientInfoMessage();
    private int bitField0;
    private String name = "";
    private String description = "";
    private Payload payload;

    static {
        BaseMessage.registerDefaultInstance(ClientInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted by one: 1 gives byte 1, 3 schema info, 4 a fresh instance, 5 a
        // MessageInstance and 6 the default; others throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ClientInfoMessage();
            case 4:
                return new MessageInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
