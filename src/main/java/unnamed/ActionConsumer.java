/*
 * A Consumer that does one of four jobs chosen by kind, using target and context as that job's
 * inputs. Kind 0 installs a Keys handler for a PacketType, and kind 1 clears a SpaceState slot.
 * Kind 2 encrypts a packet into a ByteBuffer, and every other kind records a sent PacketRecord
 * with the connection's LossDetector and AckTracker. The constructor used decides which field
 * receives which argument, so kind must match the objects passed.
 */
package unnamed;

import j$.time.Instant;
import j$.util.function.Consumer$_CC;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final Object context;
    public final Object target;
    public final int kind;

    public ActionConsumer(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    public ActionConsumer(ConnectionContext context, Comparable target, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    // Encrypts the packet with the keys of its encryption level and writes it to the buffer.
    private final void writeEncryptedPacket(Object packetObj) {
        ConnectionContext ctx  = (ConnectionContext) context;
        ByteBuffer buffer       = (ByteBuffer) target;
        Connection packet       = (Connection) packetObj;

        // Resolve encryption keys
        CryptoState cs = ctx.state;
        EncryptionLevel level = packet.getEncryptionLevel();

        CryptoKeys keys;
        // Both key arrays are indexed by encryption level ordinal and read while holding the
        // CryptoState lock; mode 1 selects writeKeys, any other mode readKeys.
        synchronized (cs) {
            if (cs.mode == 1) {
                keys = cs.writeKeys[level.ordinal()];
            } else {
                keys = cs.readKeys[level.ordinal()];
            }
        }
        // A null entry stops the write with an exception before anything is put into the buffer.
        if (keys == null) {
            throw new IllegalStateException(
                    "Missing keys for encryption level " + packet.getEncryptionLevel()
            );
        }

        // The packet number goes into encrypt, and the buffer's position advances past the written
        // bytes.
        buffer.put(packet.encrypt(packet.getPacketNumber(), keys));
        Logger logger = ctx.logger;
        packet.getPacketNumber();
        logger.getClass();
    }

    @Override
    public final void accept(Object packetObj) {
        switch (this.kind) {
            case 0: {
                KeyedHandlerDispatch buffer = (KeyedHandlerDispatch) this.target;
                ConnectionContext cc = (ConnectionContext) this.context;
                PacketType type = (PacketType) packetObj;

                // The handler slot at the type's ordinal is replaced, so calling this once per
                // PacketType fills the whole table.
                buffer.handlers[type.ordinal()] = new Keys(type, cc);
                return;
            }
            case 1: {
                SpaceState target = (SpaceState) this.target;
                PacketType type = (PacketType) this.context;
                PacketSpaceState t = (PacketSpaceState) packetObj;

                // The slot cleared is chosen by the PacketType held in context, mapped to its
                // encryption level ordinal; the accepted value must cast to PacketSpaceState.
                target.states[type.toEncryptionLevel().ordinal()] = null;
                return;
            }
            case 2: {
                writeEncryptedPacket(packetObj);
                return;
            }
            default: {
                // Records a sent packet with the loss detector and the ack tracker.
                ConnectionContext cc = (ConnectionContext) this.context;
                Instant v = (Instant) this.target;
                PacketRecord packet = (PacketRecord) packetObj;
                LossDetector dr = cc.detector;
                Connection packet1 = packet.connection;
                java.util.function.Consumer callback = packet.callback;

                // Nothing is recorded in the detector once it is closed, or when the packet is not
                // ack-eliciting.
                if (!dr.closed && packet1.isAckEliciting()) {
                    ExpiringTaskCache sp = dr.spaces[packet1.getPacketType().ordinal()];
                    // The space is locked so its budget, in-flight count, last send time and entry
                    // map change together; a cleared space takes no new entries.
                    synchronized (sp) {
                        if (!sp.cleared) {
                            if (packet1.isAckEliciting()) {
                                sp.budget.addCredit(packet1);
                            }
                            if (packet1.isInFlight()) {
                                sp.size.getAndAdd(1);
                                // lastPurge holds the send time of the latest in-flight packet;
                                // getNextTimeout adds the probe delay to it.
                                sp.lastPurge = v;
                            }
                            sp.entries.put(packet1.getPacketNumber(), new PendingEntry(v, packet1, callback));
                        }
                    }
                    dr.updateLossDetectionTimer();
                }

                AckTracker lt = cc.tracker;
                Connection packet2 = packet.connection;
                // The tracker time follows every in-flight packet, whether or not the detector
                // recorded it.
                if (lt.enabled && packet2.isInFlight()) {
                    lt.lastReceivedTime = v;
                }
                return;
            }
        }
    }

    public Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            default: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
        }
    }
}
