package unnamed;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The clients relayed over one control-server session, by id; listener hears about clients
 * connecting and closing, serverSession is the session they go through. For the QUIC transport
 * it also opens the relayed connections itself (register, sendData; handles holds them by id) and
 * hands reports to the control server to sender.
 */
public final class StringCommunicationManager {
    public final Settings settings;
    public final Clock clock;
    public final Map<Object, Object> clients = new LinkedHashMap<>();
    public ClientEventListener listener;
    public ServerSession serverSession;
    public final Map<String, ConnectionHandle> handles = new ConcurrentHashMap<>();
    /** Where reports to the control server go (the QUIC connection's send); null drops them. */
    public Function1 sender;

    public StringCommunicationManager(Settings settings, Clock clock) {
        this.settings = settings;
        this.clock = clock;
    }

    /** Sends a report (an IpSetUpdate, for example) to the control server. */
    public final void send(Object report) {
        Function1 target = this.sender;
        if (target != null) {
            target.invoke(report);
        }
    }

    /**
     * Opens the relayed connection id to host:port on its own thread. The listener hears
     * onClientConnected once the target accepted it, onDataReceived for what the target sends and
     * onClientClosed when it ends (also when it could not be opened). Only TCP can be relayed: a UDP
     * connection is closed at once.
     */
    public final void register(String id, String host, int port, IpVersion ipVersion, Protocol protocol) {
        Thread thread = new Thread(() -> open(id, host, port, ipVersion, protocol), "relay-" + id);
        thread.setDaemon(true);
        thread.start();
    }

    /** Writes data to the relayed connection id; data for an unknown id is dropped. */
    public final void sendData(String id, byte[] data) {
        ConnectionHandle handle = this.handles.get(id);
        if (handle instanceof RelayConnection) {
            ((RelayConnection) handle).write(data);
        }
    }

    private void open(String id, String host, int port, IpVersion ipVersion, Protocol protocol) {
        ClientEventListener events = this.listener;
        if (protocol != Protocol.TCP) {
            LogSink.INSTANCE.log("Relay " + id + ": " + protocol + " is not relayed", null, null);
            if (events != null) {
                events.onClientClosed(id);
            }
            return;
        }
        Socket socket = new Socket();
        RelayConnection relay = new RelayConnection(id, socket, this);
        this.handles.put(id, relay);
        synchronized (this.clients) {
            this.clients.put(id, relay);
        }
        try {
            socket.connect(new InetSocketAddress(resolve(host, ipVersion), port), (int) Math.min(this.settings.clientIdleTimeoutMillis, Integer.MAX_VALUE));
            socket.setSoTimeout((int) Math.min(this.settings.clientIdleTimeoutMillis, Integer.MAX_VALUE));
        } catch (IOException e) {
            LogSink.INSTANCE.log("Relay " + id + ": unable to connect to " + host + ":" + port + ": " + e, null, null);
            relay.cancel();
            closed(relay);
            return;
        }
        if (events != null) {
            events.onClientConnected(id);
        }
        relay.readLoop();
    }

    /** The first address of host in the family ipVersion asks for (any family for ANY). */
    private static InetAddress resolve(String host, IpVersion ipVersion) throws IOException {
        for (InetAddress address : InetAddress.getAllByName(host)) {
            if (ipVersion == IpVersion.ANY
                    || (ipVersion == IpVersion.V4 && address instanceof Inet4Address)
                    || (ipVersion == IpVersion.V6 && address instanceof Inet6Address)) {
                return address;
            }
        }
        throw new IOException("No " + ipVersion + " address for " + host);
    }

    /** Forgets an ended relayed connection and tells the listener, once. */
    final void closed(RelayConnection relay) {
        if (!this.handles.remove(relay.id, relay)) {
            return;
        }
        synchronized (this.clients) {
            this.clients.remove(relay.id);
        }
        ClientEventListener events = this.listener;
        if (events != null) {
            events.onClientClosed(relay.id);
        }
    }
}
