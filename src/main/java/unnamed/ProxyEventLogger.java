/*
 * Builds readable log lines for proxy connection and stream events, each passed to log with this
 * logger's tag in front. Connections are labelled by connectionTag from their hash code. Streams
 * get a name when logStreamOpen runs, and that name stays in the streams map until logStreamClose
 * removes it. Events for a stream without an entry show null as its name.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class ProxyEventLogger implements ConnectionEventListener {
    public final String tag;
    public final LinkedHashMap streams;

    public ProxyEventLogger(String tag, LogOptions logOptions) {
        cu1.h("tag", tag);
        this.tag = tag;
        this.streams = new LinkedHashMap();
    }

    public static String connectionTag(ConnectionId connectionId) {
        // The tag uses hashCode % 1000 padded to three digits, so 123456 gives CON-456 and 7 gives
        // CON-007. A negative hash code keeps its minus sign, so -5 gives CON--05.
        String format = String.format("CON-%03d", Arrays.copyOf(new Object[]{Integer.valueOf(connectionId.hashCode() % 1000)}, 1));
        return format;
    }

    @Override
    public final void logUnknownCommand(StreamCollector streamCollector, byte[] data) {
        cu1.h("quicStream", streamCollector);
        cu1.h("data", data);
        LinkedHashMap linkedHashMap = this.streams;
        // The stream's name is looked up before the payload bytes are joined with spaces for the
        // message.
        Object streamName = linkedHashMap.get(streamCollector);
        FormatterLambda moduleLambda = new FormatterLambda(21);
        log("[" + streamName + "] received unknown command (" + ByteArrays.joinWithLimit(data, " ", moduleLambda, 30) + ")");
    }

    @Override
    public final void logClose(ConnectionId connectionId) {
        log("[" + connectionTag(connectionId) + "] Close");
    }

    @Override
    public final void logConnect(ConnectionId connectionId, String host, int port) {
        log(ResourceIdFormatter.joinParts("[", connectionTag(connectionId), "] Connect ", host, ":").append(port).append(" (exit-node)").toString());
    }

    @Override
    public final void logThrowable(Throwable error) {
        // A null throwable produces no line at all.
        if (error == null) {
            return;
        }
        log(error.toString());
    }

    @Override
    public final void logConnectionState(Object baseEncoder) {
        String str;
        boolean connected = baseEncoder instanceof ConnectedState;
        if (connected) {
            ConnectedState connectedState = (ConnectedState) baseEncoder;
            str = "Connected to " + connectedState.host + ":" + connectedState.port;
        } else if (baseEncoder instanceof ConnectingEvent) {
            ConnectingEvent connectingEvent = (ConnectingEvent) baseEncoder;
            str = "Connecting to " + connectingEvent.host + ":" + connectingEvent.port + " ...";
        } else {
            // Only ConnectedState, ConnectingEvent and DisconnectedEvent are handled. Any other
            // object, including null, throws IllegalBranchException.
            if (!(baseEncoder instanceof DisconnectedEvent)) {
                throw new IllegalBranchException();
            }
            str = "Disconnected: " + ((DisconnectedEvent) baseEncoder).reason;
        }
        log(str);
    }

    @Override
    public final void logConnectFailure(ConnectionId connectionId, Throwable error) {
        // The error's message is appended after a colon only when an error is given.
        log("[" + connectionTag(connectionId) + "] Failure to connect" + (error == null ? "" : Strings.concat(": ", error.getMessage())));
    }

    @Override
    public final void logUnknownReport(Report report) {
        cu1.h("report", report);
        log("Send unknown report " + report);
    }

    @Override
    public final void logSend(StreamCollector streamCollector, Report report, byte[] data) {
        String str;
        cu1.h("quicStream", streamCollector);
        cu1.h("report", report);
        cu1.h("data", data);
        boolean isChunk = report instanceof DataChunk;
        if (isChunk) {
            DataChunk dataChunk = (DataChunk) report;
            String chunkId = dataChunk.id;
            String proxyId = dataChunk.proxyId;
            // Chunks are summarised by id, proxyId and the payload's length instead of their
            // bytes. Any other report is printed through String.valueOf.
            str = StringFormatter.appendSize(ResourceIdFormatter.joinParts("Chunk(id=", chunkId, ", proxyId=", proxyId, ", size=").toString(), dataChunk.data.length, ")");
        } else {
            str = String.valueOf(report);
        }
        log("[" + this.streams.get(streamCollector) + "] send " + str);
    }

    @Override
    public final void logStreamClose(StreamCollector streamCollector, boolean closedNormally) {
        cu1.h("quicStream", streamCollector);
        LinkedHashMap linkedHashMap = this.streams;
        Object streamName = linkedHashMap.get(streamCollector);
        // A normal close leaves the suffix empty, so the line ends in a trailing space.
        String str = closedNormally ? "" : "unexpectedly";
        log("[" + streamName + "] Close stream " + str);
        // The entry is removed only after the message is built, so the closing line still shows
        // the stream's name.
        linkedHashMap.remove(streamCollector);
    }

    @Override
    public final void logStreamOpen(ConnectionId connectionId, StreamCollector streamCollector, StreamRole streamRole) {
        String str;
        cu1.h("quicStream", streamCollector);
        int ordinal = streamRole.ordinal();
        // Ordinal 0 is padded to eight characters so that Main lines up with Provider and
        // Receiver. An ordinal above 2 throws IllegalBranchException.
        if (ordinal == 0) {
            str = "    Main";
        } else if (ordinal == 1) {
            str = "Provider";
        } else {
            if (ordinal != 2) {
                throw new IllegalBranchException();
            }
            str = "Receiver";
        }
        // The name adds hashCode % 10000 padded to four digits, so a Provider stream with hash
        // code 12345678 becomes Provider-5678. Opening the same stream again replaces its earlier
        // name.
        String streamName = String.format(str.concat("-%04d"), Arrays.copyOf(new Object[]{Integer.valueOf(streamCollector.hashCode() % 10000)}, 1));
        LinkedHashMap linkedHashMap = this.streams;
        linkedHashMap.put(streamCollector, streamName);
        log("[" + connectionTag(connectionId) + "] [" + linkedHashMap.get(streamCollector) + "] Open stream " + streamRole);
    }

    @Override
    public final void logStreamOpenFailure(ConnectionId connectionId) {
        log("[" + connectionTag(connectionId) + "] Failed to open stream");
    }

    @Override
    public final void logReconnecting() {
        log("Reconnecting...");
    }

    @Override
    public final void logReceive(StreamCollector streamCollector, Message message, byte[] data) {
        String str;
        cu1.h("quicStream", streamCollector);
        cu1.h("data", data);
        boolean isChunk = message instanceof DataChunk;
        if (isChunk) {
            DataChunk dataChunk = (DataChunk) message;
            String chunkId = dataChunk.id;
            String proxyId = dataChunk.proxyId;
            str = StringFormatter.appendSize(ResourceIdFormatter.joinParts("Chunk(id=", chunkId, ", proxyId=", proxyId, ", size=").toString(), dataChunk.data.length, ")");
        } else {
            str = String.valueOf(message);
        }
        log("[" + this.streams.get(streamCollector) + "] received " + str);
    }

    @Override
    public final void logText(String text) {
    }

    @Override
    public final void logOpen(ConnectionId connectionId) {
        log("[" + connectionTag(connectionId) + "] Open");
    }

    // Only the null check of the tagged line remains; nothing is written out.
    public final void log(String text) {
        cu1.h("text", "[" + this.tag + "] " + text);
    }
}
