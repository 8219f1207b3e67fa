package unnamed;

/**
 * The control server asks to open a relayed connection (id) for a proxy (proxyId) to host:port
 * over the given transport and address family.
 */
public final class ConnectCommand implements DataReport, Message, Report {
    /** The transport of the relayed connection, in the protocol's order. */
    public enum Transport {
        TCP,
        UDP
    }

    public final String id;
    public final String proxyId;
    public final Transport protocol;
    public final String host;
    public final int port;
    public final IpVersion ipVersion;

    public ConnectCommand(String id, String proxyId, Transport protocol, String host, int port, IpVersion ipVersion) {
        this.id = id;
        this.proxyId = proxyId;
        this.protocol = protocol;
        this.host = host;
        this.port = port;
        this.ipVersion = ipVersion;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Connect(id=" + id + ", proxyId=" + proxyId + ", protocol=" + protocol + ", host=" + host + ", port=" + port + ", ipVersion=" + ipVersion + ")";
    }
}
