package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends strings to the control server through the current connection (sendCallback).
 * For the QUIC transport it also follows the relayed connections the server asked for: commands
 * and sources keep each connection's ConnectCommand and the stream it came on, by id, and what the
 * manager's relays report (connected, data, closed) goes back to that stream through callback.
 */
public final class StringCommunicationClient implements ClientEventListener {
    public final StringCommunicationManager manager;
    public Function1 sendCallback;
    public final Map<String, ConnectCommand> commands = new ConcurrentHashMap<>();
    public final Map<String, EventSource> sources = new ConcurrentHashMap<>();
    /** Answers a command on the stream it came on: invoked with the report and its EventSource. */
    public Function2<Report, EventSource, Unit> callback = (report, source) -> {
        source.reply(report);
        return Unit.INSTANCE;
    };

    public StringCommunicationClient(StringCommunicationManager manager) {
        this.manager = manager;
        manager.listener = this;
        manager.sender = message -> {
            send(message);
            return Unit.INSTANCE;
        };
    }

    public final void send(Object message) {
        Function1 callback = sendCallback;
        if (callback != null) {
            callback.invoke(message);
        }
    }

    /** The target accepted the connection: the server gets its ConnectCommand back as "connected". */
    @Override
    public void onClientConnected(Object id) {
        ConnectCommand command = commands.get(id);
        EventSource source = sources.get(id);
        if (command != null && source != null) {
            callback.invoke(command, source);
        }
    }

    /** The connection ended on this side: the server is told, unless it closed the connection itself. */
    @Override
    public void onClientClosed(Object id) {
        ConnectCommand command = commands.remove(id);
        EventSource source = sources.remove(id);
        if (source != null) {
            callback.invoke(new CloseCommand((String) id, command != null ? command.proxyId : ""), source);
        }
    }

    /** Bytes from the target go to the server as a chunk of the connection. */
    @Override
    public void onDataReceived(Object id, byte[] data) {
        ConnectCommand command = commands.get(id);
        EventSource source = sources.get(id);
        if (command != null && source != null) {
            callback.invoke(new DataChunk((String) id, command.proxyId, data), source);
        }
    }
}
