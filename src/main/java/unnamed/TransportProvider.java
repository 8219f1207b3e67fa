package unnamed;

/**
 * The transport of one protocol for relayed connections, over the channel factory.
 */
public final class TransportProvider {
    public final Protocol protocol;
    public final ChannelFactory channels;

    public TransportProvider(Protocol protocol, ChannelFactory channels) {
        this.protocol = protocol;
        this.channels = channels;
    }
}
