/*
 * Tracks a connection's streams. It opens local streams once a semaphore permit is free, creates
 * peer streams with odd IDs on their first frame, and raises the stream limits as those streams
 * finish. Peer limits arrive as permits: bidirectional ones from the packet handler and
 * unidirectional ones through updateRemoteMaxData. The maximum accepted IDs advance by 4 per
 * finished stream, and one pending flag per direction keeps a single MAX_STREAMS update queued
 * until the frame builder clears it. Mutable counters are guarded by this object's monitor, and
 * the stream map is concurrent.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StreamManager {
    /**
     * Set when the first transport parameters arrive; streams created before that receive null.
     */
    public FlowControl flowLimits;
    /**
     * Shared counter for locally opened streams; each open uses the index times 4 as the base ID.
     */
    public int nextStreamIndex;
    /**
     * Optional callback given each peer stream right after it is created.
     */
    public Forwarder customDecoder;
    /**
     * Largest bidirectional stream limit applied so far; null until the first one arrives.
     */
    public Long localMaxData;
    /**
     * Largest unidirectional limit applied by updateRemoteMaxData; null until the first one
     * arrives.
     */
    public Long remoteMaxData;
    /**
     * Set when a unidirectional update is queued, and cleared by allowBidiStreams when it builds
     * the frame.
     */
    public boolean uniUpdatePending;
    /**
     * Set when a bidirectional update is queued, and cleared by allowUniStreams when it builds the
     * frame.
     */
    public boolean bidiUpdatePending;
    public final Connection2 connection;
    public final QuicLog log;
    /**
     * Exclusive upper bound on unidirectional stream IDs accepted by handleStreamFrame.
     */
    public int maxUniStreamId;
    /**
     * Exclusive upper bound on bidirectional stream IDs accepted by handleStreamFrame.
     */
    public int maxBidiStreamId;
    public final QuicVersion version;
    /**
     * Streams keyed by Integer stream ID.
     */
    public final ConcurrentHashMap streams;
    /**
     * Starts with no permits, so openStream waits until transport parameters release some.
     */
    public final Semaphore bidiPermits;
    public final Semaphore uniPermits;

    public StreamManager(Connection2 connection, QuicLog log) {
        this.connection = connection;
        this.log = log;
        // Role 2 gives 40 for unidirectional streams and 41 for bidirectional ones.
        this.maxUniStreamId = StreamManager.initialStreamId(2, false);
        this.maxBidiStreamId = StreamManager.initialStreamId(2, true);
        this.version = QuicVersion.QUIC_version_1;
        this.streams = new ConcurrentHashMap<>();
        this.bidiPermits = new Semaphore(0);
        this.uniPermits = new Semaphore(0);
    }

    /**
     * Role 1 gives 42 for unidirectional and 43 for bidirectional; any role other than 1 or 2
     * gives 40 for both.
     */
    public static int initialStreamId(int role, boolean bidirectional) {
        int streamId;
        if (role == 2 && bidirectional) {
            streamId = 41;
        } else {
            streamId = 40;
        }
        if (role == 1 && !bidirectional) {
            streamId += 2;
        }
        return role == 1 && bidirectional ? streamId + 3 : streamId;
    }

    public final void closeAllStreams() {
        // Applies StreamConsumers action 7 to every stream currently in the map.
        Collection$_EL.stream(this.streams.values()).forEach(new StreamConsumers(7));
    }

    public final MaxStreamsFrame allowUniStreams(int i) {
        // Needs room of at least 9, otherwise throws BufferTooSmallException. The frame carries
        // maxBidiStreamId / 4, so 41 gives 10.
        if (i >= 9) {
            synchronized (this) {
                this.bidiUpdatePending = false;
            }
            return new MaxStreamsFrame(true, this.maxBidiStreamId / 4);
        }
        throw new BufferTooSmallException();
    }

    public final MaxStreamsFrame allowBidiStreams(int i) {
        // Same room rule, but the frame carries maxUniStreamId / 4, so 40 gives 10.
        if (i >= 9) {
            synchronized (this) {
                this.uniUpdatePending = false;
            }
            return new MaxStreamsFrame(false, this.maxUniStreamId / 4);
        }
        throw new BufferTooSmallException();
    }

    public final QuicStream openStream(boolean bidirectional, long timeout, TimeUnit unit, StreamCallback multiFunction) throws TimeoutException {
        try {
            // Waits up to the timeout for a permit in the requested direction. A timeout and an
            // interrupt both surface as TimeoutException.
            if (bidirectional ? !this.bidiPermits.tryAcquire(timeout, unit) : !this.uniPermits.tryAcquire(timeout, unit)) {
                throw new TimeoutException();
            }
        } catch (InterruptedException e) {
            throw new TimeoutException("operation interrupted");
        }
        int streamId;
        // Index 0 gives ID 0 for a bidirectional stream and 2 for a unidirectional one, and index
        // 1 gives 4 or 6. Both directions draw on this one counter.
        synchronized (this) {
            int index = this.nextStreamIndex;
            int base = index << 2;
            streamId = !bidirectional ? base + 2 : base;
            index++;
            this.nextStreamIndex = index;
        }
        QuicVersion version = this.version;
        Connection2 connection = this.connection;
        FlowControl flowLimits = this.flowLimits;
        QuicLog log = this.log;
        multiFunction.getClass();
        QuicStream stream = new QuicStream(version, streamId, connection, flowLimits, log);
        this.streams.put(streamId, stream);
        return stream;
    }

    public final void sendMaxStreams(int i) {
        synchronized (this) {
            // An ID modulo 4 of 2 or 3 raises the unidirectional bound (ID 7 gives 3); 0 or 1
            // raises the bidirectional bound.
            if (i % 4 > 1) {
                this.maxUniStreamId += 4;
                // Only the first raise since the last frame queues an update; later raises only
                // move the bound.
                if (!this.uniUpdatePending) {
                    Connection2 connection = this.connection;
                    MaxStreamsUpdate update = new MaxStreamsUpdate(this, 0);
                    EncryptionLevel level = EncryptionLevel.App;
                    Forwarder forwarder = new Forwarder(8, this);
                    connection.sender.send(update, 9, level, forwarder);
                    this.uniUpdatePending = true;
                }
            } else {
                this.maxBidiStreamId += 4;
                if (!this.bidiUpdatePending) {
                    Connection2 connection = this.connection;
                    MaxStreamsUpdate update = new MaxStreamsUpdate(this, 1);
                    EncryptionLevel level = EncryptionLevel.App;
                    Forwarder forwarder = new Forwarder(8, this);
                    connection.sender.send(update, 9, level, forwarder);
                    this.bidiUpdatePending = true;
                }
            }
        }
    }

    public final void handleStreamFrame(BitmaskHolder bitFilter) throws TransportErrorException {
        int i = bitFilter.streamId;
        QuicStream stream = (QuicStream) this.streams.get(Integer.valueOf(i));
        if (stream != null) {
            stream.markComplete(bitFilter);
            // Only odd IDs raise a limit when their final frame arrives; even IDs never do.
            if (bitFilter.isFinal && i % 2 == 1) {
                sendMaxStreams(i);
            }
        } else if (i % 2 == 1) {
            synchronized (this) {
                if (((i % 4) / 2 != 0 && i < this.maxUniStreamId) || ((i % 4) / 2 == 0 && i < this.maxBidiStreamId)) {
                    stream = new QuicStream(this.version, i, this.connection, this.flowLimits, this.log);
                    this.streams.put(Integer.valueOf(i), stream);
                    stream.markComplete(bitFilter);
                    // The callback runs while this object's lock is held.
                    Forwarder forwarder = this.customDecoder;
                    if (forwarder != null) {
                        forwarder.accept(stream);
                    }
                    if (bitFilter.isFinal) {
                        sendMaxStreams(i);
                    }
                } else {
                    throw new TransportErrorException(TransportError.STREAM_LIMIT_ERROR);
                }
            }
        }
    }

    public final synchronized void updateRemoteMaxData(long maxData) {
        Long current = this.remoteMaxData;
        // A shrinking limit is ignored. An equal or larger one releases permits, clamped to
        // Integer.MAX_VALUE because release takes an int.
        if (current == null || maxData >= current.longValue()) {
            this.remoteMaxData = Long.valueOf(maxData);
            if (maxData > 2147483647L) {
                maxData = 2147483647L;
            }
            this.uniPermits.release((int) maxData);
        }
    }
}
