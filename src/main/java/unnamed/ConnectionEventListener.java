package unnamed;

/**
 * Told about a proxy connection's events: connections opened, established, failed, lost and
 * closed, streams opened and closed, data and reports on them. QuicEventListener (which reacts)
 * and ProxyEventLogger (which logs) implement it; a connection holds a list of them.
 * The last five methods are the names the dispatch helpers (CompatHelper) call.
 */
public interface ConnectionEventListener {
    void onStreamData(StreamCollector stream, byte[] data);

    void onConnectionLost(ConnectionId id);

    void onConnectionEstablished(ConnectionId id, String host, int port);

    void onError(Throwable error);

    void onPacketAcknowledged(BaseEncoder encoder);

    void onConnectionFailed(ConnectionId id, Throwable throwable);

    void onReport(Report report);

    void onReportData(StreamCollector stream, Report report, byte[] data);

    void onStreamClosed(StreamCollector stream, boolean closedNormally);

    void onStreamOpened(ConnectionId id, StreamCollector stream, StreamRole role);

    void onConnectionClosed(ConnectionId id);

    void onSessionStarted();

    void onStreamMessage(StreamCollector stream, Message message, byte[] data);

    void onHostUnresolved(String host);

    void onConnectionOpened(ConnectionId id);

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

    default void onHeaders(BaseEncoder encoder) {
        onPacketAcknowledged(encoder);
    }
}
