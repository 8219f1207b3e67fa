/*
 * Dispatches connection callbacks by a fixed action code. Actions 0, 2 and 3 copy the connection's
 * current state into a loss detector, action 1 passes a Throwable to the connection's failure
 * handling, and any other code processes handshake elements. For a transport parameters element it
 * first checks the peer's initial source and original destination connection IDs against the ones
 * recorded locally. It then stores the parameters and applies them in turn to flow control, stream
 * permits, ack delay, the connection ID limit, the idle timer and the stateless reset token, and
 * finally checks the retry source ID. A failed check closes the connection at Handshake level.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.function.Consumer$_CC;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ConnectionPacketHandler implements Consumer {
    /**
     * Selects the branch accept runs: 0, 2 and 3 behave alike, 1 handles failures, and any other
     * value handles handshake elements.
     */
    public final int action;
    public final Connection2 connection;

    public ConnectionPacketHandler(Connection2 connection, int action) {
        this.action = action;
        this.connection = connection;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0: {
                Connection2 connection = this.connection;
                LossTracker tracker = (LossTracker) obj;
                // The state is read when the callback runs, not when the handler is built. The
                // argument must be a LossDetector or the cast fails.
                int state = connection.connectionState;
                ((LossDetector) tracker).setConnectionState(state);
                return;
            }
            case 1:
                // The argument must be a Throwable for this action.
                this.connection.handleFailure((Throwable) obj);
                return;
            case 2: {
                Connection2 connection = this.connection;
                LossTracker tracker = (LossTracker) obj;
                int state = connection.connectionState;
                ((LossDetector) tracker).setConnectionState(state);
                return;
            }
            case 3: {
                Connection2 connection = this.connection;
                LossTracker tracker = (LossTracker) obj;
                int state = connection.connectionState;
                ((LossDetector) tracker).setConnectionState(state);
                return;
            }
            default: {
                Connection2 connection = this.connection;
                Element element = (Element) obj;
                // A status element only sets the connection status to 3; transport parameters are
                // not touched.
                if (element instanceof StatusElement) {
                    connection.status = 3;
                    connection.log.getClass();
                } else {
                    connection.getClass();
                    if (element instanceof TransportParametersElement) {
                        TransportParameters parameters = ((TransportParametersElement) element).parameters;
                        ConnectionIdManager connectionIds = connection.connectionIds;
                        QuicLog log = connection.log;
                        EncryptionLevel level = EncryptionLevel.Handshake;
                        // Both IDs must be present before either is compared; if one is missing,
                        // the else branch below closes with TRANSPORT_PARAMETER_ERROR.
                        if (parameters.initialSourceConnectionId != null && parameters.originalDestinationConnectionId != null) {
                            ConnectionIdRegistry peerIds = connectionIds.peerIds;
                            // With no peer ID registry the expected value is an empty array, so
                            // only an empty initial_source_connection_id would match.
                            if (!Arrays.equals(peerIds != null ? peerIds.initialId : new byte[0], parameters.initialSourceConnectionId)) {
                                log.getClass();
                                // A mismatch is a PROTOCOL_VIOLATION rather than a parameter
                                // error, and nothing from this parameter set is stored.
                                connection.closeWithError(level, TransportError.PROTOCOL_VIOLATION.code,
                                        "initial_source_connection_id transport parameter does not match");
                            } else if (!Arrays.equals(connectionIds.originalDestinationId, parameters.originalDestinationConnectionId)) {
                                log.getClass();
                                connection.closeWithError(level, TransportError.PROTOCOL_VIOLATION.code,
                                        "original_destination_connection_id transport parameter does not match");
                            } else {
                                // Parameters are stored only after both ID checks pass; every
                                // later step reads them back through connection.peerParameters.
                                connection.peerParameters = parameters;
                                // The first parameter set creates the flow controller and hands it
                                // to the stream manager, so streams created after this point use
                                // these limits.
                                if (connection.flowControl == null) {
                                    long initialMaxData = connection.peerParameters.initialMaxData;
                                    long maxStreamDataBidiLocal = connection.peerParameters.maxStreamDataBidiLocal;
                                    long maxStreamDataBidiRemote = connection.peerParameters.maxStreamDataBidiRemote;
                                    long maxStreamDataUni = connection.peerParameters.maxStreamDataUni;
                                    QuicLog flowLog = connection.log;
                                    connection.flowControl = new FlowControl(initialMaxData, maxStreamDataBidiLocal,
                                            maxStreamDataBidiRemote, maxStreamDataUni, flowLog);
                                    connection.streamManager.flowLimits = connection.flowControl;
                                } else {
                                    connection.log.getClass();
                                    // A later parameter set updates the existing controller in
                                    // place instead of replacing it.
                                    connection.flowControl.update(connection.peerParameters);
                                }
                                StreamManager streamManager = connection.streamManager;
                                long maxStreamsBidi = connection.peerParameters.maxStreamsBidi;
                                // Holding the stream manager's lock keeps this compare-and-release
                                // atomic with its synchronized methods, such as
                                // updateRemoteMaxData.
                                synchronized (streamManager) {
                                    Long localMaxData = streamManager.localMaxData;
                                    // A limit lower than the stored one is ignored.
                                    // Semaphore.release takes an int, so a limit above
                                    // Integer.MAX_VALUE is clamped to 2147483647 permits.
                                    if (localMaxData == null || maxStreamsBidi >= localMaxData) {
                                        streamManager.localMaxData = maxStreamsBidi;
                                        long permits = maxStreamsBidi > 2147483647L ? 2147483647L : maxStreamsBidi;
                                        streamManager.bidiPermits.release((int) permits);
                                    }
                                }
                                // The unidirectional limit goes through the same guarded, clamped
                                // permit release inside updateRemoteMaxData.
                                connection.streamManager.updateRemoteMaxData(connection.peerParameters.maxStreamsUni);
                                PacketSender sender = connection.sender;
                                // The peer's max ack delay is kept on the sender and copied into
                                // its ack timing.
                                int maxAckDelay = sender.peerMaxAckDelay = connection.peerParameters.maxAckDelay;
                                sender.ackTiming.maxAckDelay = maxAckDelay;
                                ConnectionIdManager limitIds = connection.connectionIds;
                                int activeConnectionIdLimit = connection.peerParameters.activeConnectionIdLimit;
                                limitIds.getClass();
                                // The peer's active_connection_id_limit is capped at 6, so a peer
                                // offering 8 still gets 6, and a peer offering 2 keeps 2.
                                limitIds.peerIdLimit = Math.min(activeConnectionIdLimit, 6);
                                long localIdleTimeout = connection.settings.maxIdleTimeout;
                                long peerIdleTimeout = connection.peerParameters.maxIdleTimeout;
                                // Example: local 30000 and peer 10000 give 10000; local 0 and peer
                                // 10000 give a minimum of 0, so the maximum, 10000, is used.
                                long min = Math.min(localIdleTimeout, peerIdleTimeout);
                                // Zero means no timeout on that side, so the other side's value applies.
                                if (min == 0L) {
                                    min = Math.max(localIdleTimeout, peerIdleTimeout);
                                }
                                // If both sides send zero, the idle timer is never enabled.
                                if (min != 0L) {
                                    connection.log.getClass();
                                    IdleTimer idleTimer = connection.idleTimer;
                                    // The enabled flag starts the timer only once; a later
                                    // parameter set neither reschedules it nor changes its
                                    // timeout.
                                    if (!idleTimer.enabled) {
                                        idleTimer.enabled = true;
                                        idleTimer.timeout = min;
                                        // IdleCheck is scheduled at a fixed rate with 1000 as both
                                        // the initial delay and the period.
                                        idleTimer.scheduler.scheduleAtFixedRate(new IdleCheck(0, idleTimer), 1000, 1000);
                                    }
                                }
                                ConnectionIdManager tokenIds = connection.connectionIds;
                                byte[] statelessResetToken = connection.peerParameters.statelessResetToken;
                                // Entry 0 of the peer ID registry is replaced by a copy that also
                                // carries the peer's stateless reset token. The entry must exist,
                                // or bytesValue is null and reading its fields throws.
                                ConcurrentHashMap entries = tokenIds.peerIds.entries;
                                Integer first = 0;
                                BytesValue bytesValue = (BytesValue) entries.get(first);
                                int sequence = bytesValue.sequence;
                                byte[] value = bytesValue.value;
                                int status = bytesValue.status;
                                entries.put(first, new BytesValue(sequence, status, value, statelessResetToken));
                                // After a retry, the peer must echo the retry source ID recorded
                                // locally. A match returns, and an absent or different value
                                // closes the connection with TRANSPORT_PARAMETER_ERROR.
                                if (connection.retried) {
                                    if (connection.peerParameters.retrySourceConnectionId != null) {
                                        ConnectionIdManager retryIds = connection.connectionIds;
                                        byte[] retrySourceConnectionId = connection.peerParameters.retrySourceConnectionId;
                                        if (Arrays.equals(retryIds.retrySourceId, retrySourceConnectionId)) {
                                            return;
                                        }
                                    }
                                    connection.closeWithError(EncryptionLevel.Handshake, TransportError.TRANSPORT_PARAMETER_ERROR.code,
                                            "incorrect retry_source_connection_id transport parameter");
                                } else if (connection.peerParameters.retrySourceConnectionId != null) {
                                    connection.closeWithError(EncryptionLevel.Handshake, TransportError.TRANSPORT_PARAMETER_ERROR.code,
                                            "unexpected retry_source_connection_id transport parameter");
                                }
                            }
                        } else {
                            log.getClass();
                            // When both IDs are missing, only initial_source_connection_id is
                            // reported.
                            if (parameters.initialSourceConnectionId == null) {
                                connection.closeWithError(level, TransportError.TRANSPORT_PARAMETER_ERROR.code,
                                        "missing initial_source_connection_id transport parameter");
                            } else {
                                connection.closeWithError(level, TransportError.TRANSPORT_PARAMETER_ERROR.code,
                                        "missing original_destination_connection_id transport parameter");
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Every action uses the default Consumer.andThen composition.
     */
    public Consumer andThen(Consumer consumer) {
        switch (this.action) {
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
