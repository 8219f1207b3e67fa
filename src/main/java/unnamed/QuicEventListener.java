package unnamed;

/**
 * kind selects the behaviour. Kind 0 expects target to be a ConnectionStates and reacts only to
 * connection failures. Any other kind expects target to be a ConnectionCallback that is also a
 * ConnectionController, and reports lost, failed, unresolved and established connections to it.
 * The remaining callbacks only check their arguments for null.
 */
public final class QuicEventListener implements ConnectionEventListener {
    public final int kind;
    public final Object target;

    public QuicEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleQuicError(Throwable th) {
    }

    private final void handleSocketError(Throwable th) {
    }

    private final void onConnectionClosing(ConnectionId connectionId) {
    }

    private final void onStreamReady(ConnectionId connectionId, String str, int i) {
    }

    private final void onConnectionDraining(ConnectionId connectionId) {
    }

    private final void onConnectionIdle(ConnectionId connectionId) {
    }

    private final void onHostResolved(String str) {
    }

    private final void onConnectionMigrated(ConnectionId connectionId) {
    }

    private final void onConnectionReset(ConnectionId connectionId) {
    }

    private final void onSessionReset() {
    }

    private final void onSessionStopped() {
    }

    private final void onPacketLost(Object baseEncoder) {
    }

    private final void onPacketSent(Object baseEncoder) {
    }

    @Override
    public final void onStreamData(StreamCollector stream, byte[] data) {
        switch (this.kind) {
            case 0 -> {
                NullChecks.checkParameter("quicStream", stream);
                NullChecks.checkParameter("data", data);
            }
            default -> {
                NullChecks.checkParameter("quicStream", stream);
                NullChecks.checkParameter("data", data);
            }
        }
    }

    @Override
    public final void onConnectionLost(ConnectionId id) {
        switch (this.kind) {
            case 0 -> {
            }
            // A lost connection is reported as LOST_CONNECTION; kind 0 ignores it.
            default -> {
                ConnectionCallback callback = (ConnectionCallback) this.target;
                FailureReason reason = FailureReason.LOST_CONNECTION;
                ((ConnectionController) callback).reportFailure(reason);
            }
        }
    }

    @Override
    public final void onConnectionEstablished(ConnectionId id, String name, int port) {
        switch (this.kind) {
            case 0 -> {
            }
            default -> {
                // Establishment moves the controller to CONNECTED; kind 0 ignores it.
                ConnectionController.updateState((ConnectionController) (ConnectionCallback) this.target, ConnectionState.CONNECTED);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onPacketAcknowledged(Object encoder) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionId id, Throwable throwable) {
        switch (this.kind) {
            case 0:
                // Only failures with a non-null message are inspected; all others are ignored.
                if (throwable == null) return;
                String message = throwable.getMessage();
                if (message == null) return;
                // The runtime lacks methods QUIC needs: switch the saved transport to WebSocket
                if (StringHelper.containsText(message, "No virtual method", false)) {
                    ConnectionStates states = (ConnectionStates) this.target;
                    // Locking states keeps the flag, the saved type and the change notification
                    // together. The previous type is read before WEB_SOCKET is stored, so
                    // onTypeChange fires only when switching away from QUIC.
                    synchronized (states) {
                        states.preferences.putBoolean("Outdated JVM for QUIC", false);
                        TransportType currentType = states.savedType();
                        PreferencesStore prefs = states.preferences;
                        TransportType webSocket = TransportType.WEB_SOCKET;
                        prefs.putString("Saved minion type", "WEB_SOCKET");
                        if (currentType == TransportType.QUIC) {
                            states.onTypeChange.invoke(webSocket);
                        }
                    }
                }
                return;
            default:
                // Every failure for this kind is reported as UNABLE_TO_CONNECT, whatever the
                // throwable.
                ConnectionCallback owner = (ConnectionCallback) this.target;
                FailureReason reason = FailureReason.UNABLE_TO_CONNECT;
                ((ConnectionController) owner).reportFailure(reason);
                return;
        }
    }

    @Override
    public final void onReport(Report report) {
        switch (this.kind) {
            case 0 -> {
                NullChecks.checkParameter("report", report);
            }
            default -> {
                NullChecks.checkParameter("report", report);
            }
        }
    }

    @Override
    public final void onReportData(StreamCollector stream, Report report, byte[] data) {
        switch (this.kind) {
            case 0 -> {
                NullChecks.checkParameter("quicStream", stream);
                NullChecks.checkParameter("report", report);
                NullChecks.checkParameter("data", data);
            }
            default -> {
                NullChecks.checkParameter("quicStream", stream);
                NullChecks.checkParameter("report", report);
                NullChecks.checkParameter("data", data);
            }
        }
    }

    @Override
    public final void onStreamClosed(StreamCollector stream, boolean b) {
        switch (this.kind) {
            case 0 -> {
                NullChecks.checkParameter("quicStream", stream);
            }
            default -> {
                NullChecks.checkParameter("quicStream", stream);
            }
        }
    }

    @Override
    public final void onStreamOpened(ConnectionId connectionId, StreamCollector streamCollector, StreamRole streamRole) {
        switch (this.kind) {
            case 0 -> {
                NullChecks.checkParameter("quicStream", streamCollector);
            }
            default -> {
                NullChecks.checkParameter("quicStream", streamCollector);
            }
        }
    }

    @Override
    public final void onConnectionClosed(ConnectionId connectionId) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onSessionStarted() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onStreamMessage(StreamCollector stream, Message message, byte[] data) {
        switch (this.kind) {
            case 0 -> {
                NullChecks.checkParameter("quicStream", stream);
                NullChecks.checkParameter("data", data);
            }
            default -> {
                NullChecks.checkParameter("quicStream", stream);
                NullChecks.checkParameter("data", data);
            }
        }
    }

    @Override
    public final void onHostUnresolved(String host) {
        switch (this.kind) {
            case 0 -> {
            }
            default -> {
                // An unresolved host is reported as UNRESOLVED_HOSTNAME; kind 0 ignores it.
                ConnectionCallback callback = (ConnectionCallback) this.target;
                FailureReason reason = FailureReason.UNRESOLVED_HOSTNAME;
                ((ConnectionController) callback).reportFailure(reason);
            }
        }
    }

    @Override
    public final void onConnectionOpened(ConnectionId connectionId) {
        switch (this.kind) {
        }
    }
}
