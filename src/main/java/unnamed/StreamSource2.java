/*
 * Per-stream state tied to a connection. The constructor registers the stream's flow-control
 * window and a zero consumed count with the shared FlowController, once per id, and raises the
 * highest id seen. It then seeds the read position and mark from the connection's initial window.
 * markComplete stores incoming frames under lock, records the final offset and wakes threads
 * waiting on lock; isAfterCutoff compares positions with that offset.
 */
package unnamed;

import java.util.HashMap;

/**
 * A numbered stream whose flow-control window is registered with the {@link FlowController}
 * when the stream is created.
 */
public class StreamSource2 extends StreamBase {
    public final StreamSink sink;
    public final StreamCallback callback;
    public final StreamSource tracker;
    public final FlowController allocator;
    public final int streamId;
    public final Connection2 format;
    public final Object lock = new Object();
    public final int bufferSize = 50 * 1024;
    public final long threshold;
    public volatile Thread readerThread;
    public volatile boolean closed;
    /**
     * -1 means the final offset is not yet known, so isAfterCutoff is false for every position.
     */
    public volatile long cutoffPosition = -1;
    public long position;
    public long mark;

    public StreamSource2(StreamClient client, final int id, final Connection2 connection, FlowController cache, StreamSink resolver) {
        this.streamId = id;
        this.format = connection;
        this.allocator = cache;
        this.sink = resolver;
        this.tracker = new StreamSource(this);
        this.callback = new StreamCallback(this);

        // Holding the controller's monitor keeps concurrent stream creation from registering an id
        // twice or losing a maxStreamId update.
        synchronized (cache) {
            if (!cache.windows.containsKey(id)) {
                HashMap windows = cache.windows;
                long window;
                // Bit 1 of the id marks a unidirectional stream, bit 0 tells which side opened it.
                if ((id & 2) == 2) {
                    window = cache.uniWindow;
                } else {
                    // Example: id 4 gives 0 and the local bidirectional window, id 5 gives 1 and
                    // the remote one, while ids 2, 3, 6 or 7 already took the unidirectional
                    // window.
                    int kind = id & 3;
                    if (kind == 0) {
                        window = cache.localBidiWindow;
                    } else {
                        if (kind != 1) {
                            throw new UnexpectedCaseException();
                        }
                        window = cache.remoteBidiWindow;
                    }
                }
                windows.put(id, window);
                cache.consumed.put(id, 0L);
            }
            if (id > cache.maxStreamId) {
                cache.maxStreamId = id;
            }
        }
        long initialWindow = connection.settings.initialWindow;
        this.position = initialWindow;
        this.mark = initialWindow;
        // Ten percent of the initial window, truncated: 65535 gives 6553.
        this.threshold = (long) (initialWindow * 0.1f);
    }


    public final void markComplete(BitmaskHolder holder) {
        synchronized (lock) {
            addFrame(holder);
            if (holder.isFinal) {
                cutoffPosition = holder.finalOffset();
            }
            lock.notifyAll();
        }
    }

    @Override
    public final boolean isAfterCutoff(long position) {
        return cutoffPosition >= 0 && position >= cutoffPosition;
    }

    public final String toString() {
        return ProviderMatcher.withPrefix(this.streamId, "Stream ");
    }
}
