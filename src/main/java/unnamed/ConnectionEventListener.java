package unnamed;

/**
 * Told about a proxy connection's events: connections opened, established, failed, lost and
 * closed, streams opened and closed, data and reports on them. QuicEventListener (which reacts)
 * and ProxyEventLogger (which logs) implement it; a connection holds a list of them.
 * Each event has two names: QuicEventListener implements the on... names, ProxyEventLogger the
 * log... names (which say what the event is), and each name hands on to the other, so an
 * implementation overrides one name of every event. The last five methods are the names the
 * dispatch helpers (CompatHelper) call.
 */
public interface ConnectionEventListener {
    default void onStreamData(StreamCollector stream, byte[] data) {
        logUnknownCommand(stream, data);
    }

    default void logUnknownCommand(StreamCollector stream, byte[] data) {
        onStreamData(stream, data);
    }

    default void onConnectionLost(ConnectionId id) {
        logClose(id);
    }

    default void logClose(ConnectionId id) {
        onConnectionLost(id);
    }

    default void onConnectionEstablished(ConnectionId id, String host, int port) {
        logConnect(id, host, port);
    }

    default void logConnect(ConnectionId id, String host, int port) {
        onConnectionEstablished(id, host, port);
    }

    default void onError(Throwable error) {
        logThrowable(error);
    }

    default void logThrowable(Throwable error) {
        onError(error);
    }

    default void onPacketAcknowledged(Object packet) {
        logConnectionState(packet);
    }

    default void logConnectionState(Object packet) {
        onPacketAcknowledged(packet);
    }

    default void onConnectionFailed(ConnectionId id, Throwable throwable) {
        logConnectFailure(id, throwable);
    }

    default void logConnectFailure(ConnectionId id, Throwable throwable) {
        onConnectionFailed(id, throwable);
    }

    default void onReport(Report report) {
        logUnknownReport(report);
    }

    default void logUnknownReport(Report report) {
        onReport(report);
    }

    default void onReportData(StreamCollector stream, Report report, byte[] data) {
        logSend(stream, report, data);
    }

    default void logSend(StreamCollector stream, Report report, byte[] data) {
        onReportData(stream, report, data);
    }

    default void onStreamClosed(StreamCollector stream, boolean closedNormally) {
        logStreamClose(stream, closedNormally);
    }

    default void logStreamClose(StreamCollector stream, boolean closedNormally) {
        onStreamClosed(stream, closedNormally);
    }

    default void onStreamOpened(ConnectionId id, StreamCollector stream, StreamRole role) {
        logStreamOpen(id, stream, role);
    }

    default void logStreamOpen(ConnectionId id, StreamCollector stream, StreamRole role) {
        onStreamOpened(id, stream, role);
    }

    default void onConnectionClosed(ConnectionId id) {
        logStreamOpenFailure(id);
    }

    default void logStreamOpenFailure(ConnectionId id) {
        onConnectionClosed(id);
    }

    default void onSessionStarted() {
        logReconnecting();
    }

    default void logReconnecting() {
        onSessionStarted();
    }

    default void onStreamMessage(StreamCollector stream, Message message, byte[] data) {
        logReceive(stream, message, data);
    }

    default void logReceive(StreamCollector stream, Message message, byte[] data) {
        onStreamMessage(stream, message, data);
    }

    default void onHostUnresolved(String host) {
        logText(host);
    }

    default void logText(String host) {
        onHostUnresolved(host);
    }

    default void onConnectionOpened(ConnectionId id) {
        logOpen(id);
    }

    default void logOpen(ConnectionId id) {
        onConnectionOpened(id);
    }

    default void onStreamFlag(StreamCollector stream, boolean flag) {
        onStreamClosed(stream, flag);
    }

    default void onStreamEvent(ConnectionId id, StreamCollector stream, StreamRole role) {
        onStreamOpened(id, stream, role);
    }

    default void onStreamData(StreamCollector stream, Report report, byte[] data) {
        onReportData(stream, report, data);
    }

    default void onFailure(Throwable error) {
        onError(error);
    }

    default void onHeaders(Object packet) {
        onPacketAcknowledged(packet);
    }
}
