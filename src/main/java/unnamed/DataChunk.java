package unnamed;

/** Bytes of a relayed connection (id) of a proxy (proxyId), in either direction. */
public final class DataChunk implements DataReport, Message, Report {
    public final String id;
    public final String proxyId;
    public final byte[] data;

    public DataChunk(String id, String proxyId, byte[] data) {
        this.id = id;
        this.proxyId = proxyId;
        this.data = data;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
