/*
 * Function object whose behaviour is chosen by mode and acts on a SendBuffer. Mode 0 takes a
 * maximum frame size and drains queued ByteBuffers into one stream frame, bounded by the pending
 * byte count, the frame's header overhead and the connection's send limit. It advances the buffer
 * offset, wakes a writer waiting for space, schedules another mode-0 run while data remains, and
 * on reaching the end marker sets fin and deregisters the stream. Mode 1 delegates to
 * SendBuffer.nextFrame, and any other mode snapshots the stream id and offsets into a StreamState.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.function.Function;

public final class BufferReadFunction implements Function {
    /**
     * 0 builds a data frame, 1 is the retry path scheduled when blocked, and any other value
     * produces a state snapshot.
     */
    public final int mode;
    public final SendBuffer source;

    public BufferReadFunction(SendBuffer source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0:
                SendBuffer buffer = this.source;
                int maxFrameSize = ((Integer) input).intValue();
                BitmaskHolder frame = null;
                // A closed buffer yields no frame.
                if (buffer.closed) {
                    return null;
                }
                // The pending-run flag is cleared under scheduleLock because this run is now
                // executing; it is set again below only if data is left over.
                synchronized (buffer.scheduleLock) {
                    buffer.scheduled = false;
                }
                if (buffer.queue.isEmpty()) {
                    return null;
                }
                long limit = buffer.stream.connection.sendLimit(buffer.stream);
                int pending = buffer.pendingBytes.get();
                long offset = buffer.offset;
                if (limit <= offset && pending != 0) {
                    // Blocked by the send limit: schedule a retry once per offset
                    if (offset == buffer.lastScheduledOffset) {
                        return null;
                    }

                    buffer.lastScheduledOffset = offset;
                    StreamSource2 stream = buffer.stream;
                    // The retry task is sized as the var-int length of the stream id plus 9 and
                    // runs at App priority.
                    stream.scheduler.schedule(new BufferReadFunction(buffer, 1), VarInt.encodedLength(stream.id) + 9, TaskPriority.App, new SendBufferCallback(buffer, 1), true);
                    return null;
                } else {
                    // A probe frame with empty data measures the header overhead, and one more
                    // byte is reserved; e.g. maxFrameSize 1200, overhead 20 and 5000 pending bytes
                    // give available = 1179.
                    int available = Math.min(pending, maxFrameSize - new BitmaskHolder(buffer.stream.id, offset, new byte[0], false).overhead - 1);
                    StreamSource2 stream = buffer.stream;
                    // The connection may clamp the end offset; the distance from the current
                    // offset caps the length further, and the min keeps it no larger than
                    // available.
                    int length = Math.min(((int) (stream.connection.clampSendLimit(stream, buffer.offset + ((long) available)) - buffer.offset)), available);
                    byte[] data = new byte[length];
                    int read = 0;
                    // Whole chunks are copied and dequeued; a chunk larger than the space left is
                    // read partially and stays at the head with its position advanced.
                    while (read < length && !buffer.queue.isEmpty()) {
                        ByteBuffer chunk = ((ByteBuffer) buffer.queue.peek());
                        if (chunk.remaining() <= length - read) {
                            int chunkSize = chunk.remaining();
                            chunk.get(data, read, chunk.remaining());
                            read += chunkSize;
                            buffer.queue.poll();
                        } else {
                            chunk.get(data, read, length - read);
                            read = length;
                        }
                    }

                    boolean fin = false;
                    // The end marker is consumed only when it is the next queue item after the
                    // copied data, so fin lands on the frame carrying the last bytes or on an
                    // empty frame.
                    if (!buffer.queue.isEmpty() && buffer.queue.peek() == buffer.endMarker) {
                        buffer.queue.poll();
                        fin = true;
                    }

                    // With nothing read and no end marker there is no frame to send.
                    if (read == 0 && !fin) {
                        return null;
                    }

                    // Sent bytes leave the pending count, and one waiter on spaceAvailable is
                    // signalled while holding lock.
                    buffer.pendingBytes.getAndAdd(-1 * read);
                    buffer.lock.lock();
                    try {
                        buffer.spaceAvailable.signal();
                    }
                    finally {
                        buffer.lock.unlock();
                    }

                    // Trims the array when the queue ran out before length bytes were copied.
                    if (read < length) {
                        data = Arrays.copyOfRange(data, 0, read);
                    }

                    // The frame carries the offset from before this read; the offset is advanced
                    // only afterwards.
                    frame = new BitmaskHolder(buffer.stream.id, buffer.offset, data, fin);
                    long newOffset = buffer.offset + (((long) read));
                    buffer.offset = newOffset;
                    // Leftover data marks the buffer as scheduled first, then queues another
                    // mode-0 read at the buffer's priority.
                    if (!buffer.queue.isEmpty()) {
                        synchronized (buffer.scheduleLock) {
                            buffer.scheduled = true;
                        }

                        buffer.stream.scheduler.schedule(new BufferReadFunction(buffer, 0), 20, buffer.priority(), new SendBufferCallback(buffer, 0), true);
                    }
                    // After the final frame the stream is removed from the connection's active
                    // set, and the connection is told it finished.
                    if (frame.fin) {
                        StreamSource2 owner = buffer.stream;
                        owner.connection.activeStreams.remove(Integer.valueOf(owner.id));
                        StreamSource2 finishedStream = buffer.stream;
                        finishedStream.connection.onStreamFinished(finishedStream);
                    }
                    return frame;
                }

            case 1:
                return SendBuffer.nextFrame(this.source);
            default:
                // Snapshot of the stream id, base offset and current offset.
                StreamState state = new StreamState();
                state.streamId = this.source.stream.id;
                state.baseOffset = this.source.baseOffset;
                state.offset = this.source.offset;
                return state;
        }
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
