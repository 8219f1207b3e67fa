package unnamed;

import com.renmetra.app.minion.communication.message.ingoing.ChunkIngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.CloseIngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.ConnectIngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.DisconnectForMessage;
import com.renmetra.app.minion.communication.message.ingoing.IngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.PingIngoingMessage;
import com.renmetra.app.minion.communication.message.ingoing.UpdateSettingsMessage;
import com.renmetra.app.minion.communication.message.outgoing.ChunkOutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.CloseOutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.ConnectOutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.OutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.PingOutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.PlatformMessage;
import com.renmetra.app.minion.communication.serialization.messagepack.AbstractMessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.Value;

/**
 * The control-server protocol in MessagePack. Every message is an AbstractMessage written as a
 * three-element array: id (16 bytes of the UUID, or none), type (one byte), payload (bytes).
 * Types: 1 connect, 2 chunk, 3 close, 4 ping, 5 update settings (ingoing) / platform (outgoing),
 * 6 disconnect for. A chunk's payload is the relayed bytes as they are; the other payloads are
 * MessagePack values: connect [host, port]; update settings a map with any of readBufferSize,
 * tcpConnectTimeout, tcpTimeout, wifiOnly, battery, meteredConn, networkSpeed, foreground;
 * disconnect for the seconds; ping [os, networkType, telephonyNetworkType, signalStrength,
 * isPluggedIn, isRoaming, batteryLevel, isIdle, isMetered]; platform [version, protocol, cid, uid,
 * [app name, package], [os name, os version], [vid]].
 */
public final class DefaultMessageCodec implements MessageSerializer {
    public static final byte CONNECT = 1;
    public static final byte CHUNK = 2;
    public static final byte CLOSE = 3;
    public static final byte PING = 4;
    public static final byte SETTINGS = 5;
    public static final byte PLATFORM = 5;
    public static final byte DISCONNECT_FOR = 6;

    @Override
    public byte[] encode(OutgoingMessage message) {
        try {
            AbstractMessage frame;
            if (message instanceof ConnectOutgoingMessage) {
                frame = new AbstractMessage(uuidBytes(((ConnectOutgoingMessage) message).getId()), CONNECT, new byte[0]);
            } else if (message instanceof ChunkOutgoingMessage) {
                ChunkOutgoingMessage chunk = (ChunkOutgoingMessage) message;
                frame = new AbstractMessage(uuidBytes(chunk.getId()), CHUNK, chunk.getPayload());
            } else if (message instanceof CloseOutgoingMessage) {
                frame = new AbstractMessage(uuidBytes(((CloseOutgoingMessage) message).getId()), CLOSE, new byte[0]);
            } else if (message instanceof PingOutgoingMessage) {
                PingOutgoingMessage ping = (PingOutgoingMessage) message;
                MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
                packer.packArrayHeader(9);
                packer.packByte(ping.getOs());
                packer.packByte(ping.getNetworkType());
                packer.packByte(ping.getTelephonyNetworkType());
                packer.packByte(ping.getSignalStrength());
                packer.packBoolean(ping.isPluggedIn());
                packer.packBoolean(ping.isRoaming());
                packer.packInt(ping.getBatteryLevel());
                if (ping.isIdle() == null) {
                    packer.packNil();
                } else {
                    packer.packBoolean(ping.isIdle());
                }
                packer.packBoolean(ping.isMetered());
                frame = new AbstractMessage(uuidBytes(ping.getId()), PING, packer.toByteArray());
            } else if (message instanceof PlatformMessage) {
                PlatformMessage platform = (PlatformMessage) message;
                MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
                packer.packArrayHeader(7);
                packer.packString(platform.getVersion());
                packer.packInt(platform.getProtocol());
                packer.packString(platform.getCid());
                packer.packString(platform.getUid());
                packer.packArrayHeader(2).packString(platform.getApp().getName()).packString(platform.getApp().getPackage());
                packer.packArrayHeader(2).packString(platform.getOs().getName()).packString(platform.getOs().getVersion());
                packer.packArrayHeader(1).packString(platform.getOptional().getVid());
                frame = new AbstractMessage(new byte[0], PLATFORM, packer.toByteArray());
            } else {
                throw new IllegalArgumentException("Unknown outgoing message " + message);
            }
            MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
            packer.packArrayHeader(3);
            packer.packBinaryHeader(frame.getId().length).writePayload(frame.getId());
            packer.packByte(frame.getType());
            packer.packBinaryHeader(frame.getPayload().length).writePayload(frame.getPayload());
            return packer.toByteArray();
        } catch (IOException e) {
            // Writing into a memory buffer does not fail.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IngoingMessage decode(byte[] data) throws MessageDecodeException {
        AbstractMessage frame;
        try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(data)) {
            if (unpacker.unpackArrayHeader() != 3) {
                throw new MessageDecodeException("Not a message frame");
            }
            byte[] id = unpacker.readPayload(unpacker.unpackBinaryHeader());
            byte type = unpacker.unpackByte();
            byte[] payload = unpacker.readPayload(unpacker.unpackBinaryHeader());
            frame = new AbstractMessage(id, type, payload);
        } catch (IOException | RuntimeException e) {
            if (e instanceof MessageDecodeException) {
                throw (MessageDecodeException) e;
            }
            throw new MessageDecodeException("Malformed message: " + e.getMessage(), e);
        }
        try {
            switch (frame.getType()) {
                case CONNECT: {
                    MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(frame.getPayload());
                    unpacker.unpackArrayHeader();
                    String host = unpacker.unpackString();
                    int port = unpacker.unpackInt();
                    return new ConnectIngoingMessage(uuid(frame.getId()), new ConnectIngoingMessage.Address(host, port));
                }
                case CHUNK:
                    return new ChunkIngoingMessage(uuid(frame.getId()), frame.getPayload());
                case CLOSE:
                    return new CloseIngoingMessage(uuid(frame.getId()));
                case PING:
                    return new PingIngoingMessage(uuid(frame.getId()));
                case SETTINGS: {
                    MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(frame.getPayload());
                    java.util.Map<Value, Value> map = unpacker.unpackValue().asMapValue().map();
                    return new UpdateSettingsMessage(intValue(map, "readBufferSize"), intValue(map, "tcpConnectTimeout"),
                            intValue(map, "tcpTimeout"), boolValue(map, "wifiOnly"), intValue(map, "battery"),
                            boolValue(map, "meteredConn"), intValue(map, "networkSpeed"), boolValue(map, "foreground"));
                }
                case DISCONNECT_FOR: {
                    MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(frame.getPayload());
                    return new DisconnectForMessage(unpacker.unpackLong());
                }
                default:
                    throw new MessageDecodeException("Unknown message type " + frame.getType());
            }
        } catch (IOException | RuntimeException e) {
            if (e instanceof MessageDecodeException) {
                throw (MessageDecodeException) e;
            }
            throw new MessageDecodeException("Malformed message of type " + frame.getType() + ": " + e.getMessage(), e);
        }
    }

    private static Integer intValue(java.util.Map<Value, Value> map, String key) {
        Value value = map.get(org.msgpack.value.ValueFactory.newString(key));
        return value == null || value.isNilValue() ? null : value.asIntegerValue().toInt();
    }

    private static Boolean boolValue(java.util.Map<Value, Value> map, String key) {
        Value value = map.get(org.msgpack.value.ValueFactory.newString(key));
        return value == null || value.isNilValue() ? null : value.asBooleanValue().getBoolean();
    }

    private static byte[] uuidBytes(UUID id) {
        return ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array();
    }

    private static UUID uuid(byte[] bytes) {
        if (bytes.length != 16) {
            throw new MessageDecodeException("Message id of " + bytes.length + " bytes");
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
