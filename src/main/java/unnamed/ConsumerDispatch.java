/*
 * A single Consumer class whose accept behaviour is fixed by the variant given at construction,
 * with three untyped slots holding the captured values. Variant 0 builds the packet space for each
 * EncryptionLevel it receives and stores it in the shared SpaceState. Any other variant forwards
 * an EventHandler call with a batch, a connection id and a time.
 */
package unnamed;

import j$.time.Instant;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConsumerDispatch implements Consumer {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsumerDispatch(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0: {
                SpaceState spaceState = (SpaceState) this.first;
                KeyedHandlerDispatch keyedHandlerDispatch = (KeyedHandlerDispatch) this.second;
                TokenSource tokenSource = (TokenSource) this.third;
                EncryptionLevel encryptionLevel = (EncryptionLevel) obj;
                int ordinal = encryptionLevel.ordinal();
                Keys keys;
                // ZeroRTT gets a fresh ZeroRttKeys with both arguments null instead of an entry
                // from the handlers array indexed by packet type.
                if (encryptionLevel != EncryptionLevel.ZeroRTT) {
                    PacketType packetType = encryptionLevel.getPacketType();
                    keys = keyedHandlerDispatch.handlers[packetType.ordinal()];
                } else {
                    keys = new ZeroRttKeys(null, null);
                }
                PacketSpaceState[] packetSpaceStates = spaceState.spaceStates;
                PacketNumberGenerator generator;
                // The level's ordinal indexes both the generators array and the spaceStates slot
                // that is overwritten, so both arrays need a slot for every ordinal passed in.
                // Ordinals 1 and 3 also receive the token source. Ordinal 0 is always built as an
                // InitialPacketSpace tagged Initial.
                switch (encryptionLevel.ordinal()) {
                    case 0:
                        generator = spaceState.generators[ordinal];
                        packetSpaceStates[ordinal] = new InitialPacketSpace(EncryptionLevel.Initial, generator, keys);
                        return;
                    case 1:
                    case 3:
                        generator = spaceState.generators[ordinal];
                        packetSpaceStates[ordinal] = new PacketSpaceState(encryptionLevel, generator, keys, tokenSource);
                        return;
                    default:
                        generator = spaceState.generators[ordinal];
                        packetSpaceStates[ordinal] = new PacketSpaceState(encryptionLevel, generator, keys);
                        return;
                }
            }
            default: {
                EventBatch eventBatch = (EventBatch) this.first;
                Connection connection = (Connection) this.second;
                // Every variant other than 0 lands here, so the slots must then hold an
                // EventBatch, a Connection and an Instant, or the casts throw.
                Instant instant = (Instant) this.third;
                ((EventHandler) obj).onEvent(eventBatch, connection.getId(), instant);
                return;
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        int i = this.variant;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
