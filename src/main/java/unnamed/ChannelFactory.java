package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SocketChannel;

/**
 * Opens the sockets relayed connections go out on: TCP streams and UDP datagrams.
 */
public final class ChannelFactory {
    public final SocketChannel openTcp(String host, int port) throws IOException {
        return SocketChannel.open(new InetSocketAddress(host, port));
    }

    public final DatagramChannel openUdp(String host, int port) throws IOException {
        DatagramChannel channel = DatagramChannel.open();
        channel.connect(new InetSocketAddress(host, port));
        return channel;
    }
}
