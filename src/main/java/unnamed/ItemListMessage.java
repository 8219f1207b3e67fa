/*
 * Message holding a repeated list of ItemMessage entries, with a default instance registered at
 * class load and accessors for the list and its size.
 */
package unnamed;

public final class ItemListMessage extends BaseMessage {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * Starts as the shared EmptyProtoList.EMPTY, so a new message reports 0 items.
     */
    private ItemProtoList items = EmptyProtoList.EMPTY;

    static {
        BaseMessage.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Same shifted dispatch as the other BaseMessage types; the schema names ItemMessage as
        // the list's element class.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new MessageInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ItemProtoList getItemsList() {
        return this.items;
    }
}
