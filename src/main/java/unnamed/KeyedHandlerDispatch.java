/*
 * Routes each frame, as an EventBatch, to handlers[packetType.ordinal()]; the instant is ignored.
 */
package unnamed;

import j$.time.Instant;

public final class KeyedHandlerDispatch implements EventHandler {
    public Keys[] handlers;

    @Override
    public final void handle(Frame frame, PacketType packetType, Instant instant) {
        EventBatch batch = (EventBatch) frame;
        this.handlers[packetType.ordinal()].process(batch);
    }
}
