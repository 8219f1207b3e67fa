/*
 * Protobuf-lite message holding a type, a nested details message, three flags and a name, with
 * field presence tracked in bitField0. The static block creates and registers the default instance
 * on which newBuilder and dynamicMethod depend.
 */
package unnamed;

/**
 * Generated protobuf-lite message.
 */
public final class SettingsMessage extends BaseMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks type, 2 marks name, and 32 is the bit tested by hasExtra.
     */
    private int bitField0;
    private int type;
    private DetailsMessage details;
    private boolean enabled;
    private boolean paused;
    private boolean closed;
    private String name = "";


    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(SettingsMessage startupMessage, String str) {
        startupMessage.bitField0 |= 2;
        startupMessage.name = str;
    }
    static {
        SettingsMessage startupMessage = new SettingsMessage();
        DEFAULT_INSTANCE = startupMessage;
        registerDefaultInstance(SettingsMessage.class, startupMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Method codes arrive 1-based: 1 reports initialized, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance; code 2 and unknown codes throw
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getType() {
        return this.type;
    }

    public final DetailsMessage getDetails() {
        DetailsMessage startupDetailsMessage = this.details;
        // An unset details field yields the shared default instance rather than null.
        return startupDetailsMessage == null ? DetailsMessage.getDefaultInstance() : startupDetailsMessage;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final boolean hasType() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 32) != 0;
    }
}
