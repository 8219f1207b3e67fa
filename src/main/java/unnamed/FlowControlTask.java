package unnamed;

import java.io.IOException;

/**
 * Sends one flow-control window update for streamId, growing its window by increment.
 */
public final class FlowControlTask implements ApiService {
    public final MultiplexedConnection connection;
    public final int streamId;
    public final long increment;

    public FlowControlTask(MultiplexedConnection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        MultiplexedConnection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        // A write failure fails the whole connection with PROTOCOL_ERROR as both codes. Unit is
        // returned either way, so the exception never reaches the caller.
        try {
            connection.writer.windowUpdate(streamId, increment);
            return UnitValue.INSTANCE;
        } catch (IOException e) {
            StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
            connection.failConnection(errorCode, errorCode, e);
            return UnitValue.INSTANCE;
        }
    }
}
