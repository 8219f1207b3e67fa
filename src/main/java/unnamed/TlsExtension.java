/*
 * TlsExtension models three TLS extensions, and its type field chooses which: 0 is
 * psk_key_exchange_modes, 1 is supported_groups, and 2 is application_layer_protocol_negotiation.
 * toBytes writes a 2-byte extension type, a 2-byte extension length, an inner length and the
 * items. The ByteBuffer constructor reads the header through readHeader, checks the inner lengths
 * against it and throws AlertException on mismatch or unknown values. The no-argument constructor
 * builds an unmodifiable ALPN list holding only "exit-node".
 */
package unnamed;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.DesugarCollections;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class TlsExtension extends Element {
    /**
     * The elements are modes, groups or protocol name strings, depending on type.
     */
    public final List entries;
    public final int type;

    @Override
    public final byte[] toBytes() {
        int kind = this.type;
        List list = this.entries;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) list;
                // The extension body is a one-byte count plus one byte per mode, so two modes give
                // size 3 and a 7-byte buffer.
                short size = (short) (arrayList.size() + 1);
                ByteBuffer allocate = ByteBuffer.allocate(size + 4);
                allocate.putShort(ExtensionType.psk_key_exchange_modes.value);
                allocate.putShort(size);
                allocate.put((byte) arrayList.size());
                Iterable$_EL.forEach(arrayList, new BufferConsumer(4, allocate));
                return allocate.array();
            case 1:
                // Two bytes per group; for example, 3 groups give a 6-byte list, an extension
                // length of 8 and a 12-byte result.
                int size2 = list.size() * 2;
                ByteBuffer allocate2 = ByteBuffer.allocate(size2 + 6);
                allocate2.putShort(ExtensionType.supported_groups.value);
                allocate2.putShort((short) (size2 + 2));
                allocate2.putShort((short) (list.size() * 2));
                ArrayList arrayList2 = (ArrayList) list;
                for (int i = 0; i < arrayList2.size(); i++) {
                    allocate2.putShort(((NamedGroup) arrayList2.get(i)).value);
                }
                return allocate2.array();
            default:
                // Type 2 and any other value land here. The total is 4 header bytes, a 2-byte list
                // length, one length byte per entry and the mapped sum; for one entry with sum 9
                // that is 16 bytes, an extension length of 12 and a list length of 10.
                int sum = Collection$_EL.stream(list).mapToInt(new IntMapper(3)).sum();
                int size3 = list.size() + 6 + sum;
                ByteBuffer allocate3 = ByteBuffer.allocate(size3);
                allocate3.putShort(ExtensionType.application_layer_protocol_negotiation.value);
                allocate3.putShort((short) (size3 - 4));
                allocate3.putShort((short) (size3 - 6));
                Iterable$_EL.forEach(list, new BufferConsumer(0, allocate3));
                return allocate3.array();
        }
    }

    @Override
    public String toString() {
        // Type 0 has no custom text and falls back to the superclass.
        switch (this.type) {
            case 1:
                StringBuilder sb = new StringBuilder("SupportedGroupsExtension");
                sb.append((ArrayList) this.entries);
                return sb.toString();
            case 2:
                StringBuilder sb2 = new StringBuilder("AlpnExtension ");
                sb2.append(this.entries);
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public TlsExtension() {
        this.type = 2;
        ArrayList arrayList = new ArrayList(1);
        arrayList.add("exit-node");
        this.entries = DesugarCollections.unmodifiableList(arrayList);
    }

    public TlsExtension(int kind, ByteBuffer byteBuffer) {
        try {
            this.type = kind;
            if (kind == 1) {
                this.entries = new ArrayList();
                // The inner list length must be exactly 2 less than the extension length and even,
                // so length 6 with a list of 4 yields two groups.
                int length = readHeader(ExtensionType.supported_groups.value, 4, byteBuffer);
                short s = byteBuffer.getShort();
                if (length != s + 2) {
                    throw new AlertException("inconsistent length", 2);
                }
                if (s % 2 != 0) {
                    throw new AlertException("invalid group length", 2);
                }
                for (short offset = 0; offset < s; offset = (short) (offset + 2)) {
                    // Each 2-byte value must match a known NamedGroup, or the supplier's exception
                    // is thrown.
                    int groupValue = byteBuffer.getShort() % 65535;
                    NamedGroup group = (NamedGroup) DesugarArrays.stream(NamedGroup.values()).filter(new ValueMatcher(groupValue, 6)).findFirst()
                            .orElseThrow(new ExceptionSupplier(4));
                    ((ArrayList) this.entries).add(group);
                }
                return;
            }
            if (kind == 2) {
                int length = readHeader(ExtensionType.application_layer_protocol_negotiation.value, 3, byteBuffer);
                int remaining = byteBuffer.getShort();
                // The protocol list must fill the extension exactly, less its own 2-byte length
                // field.
                if (remaining != length - 2) {
                    throw new AlertException("inconsistent lengths", 2);
                }
                this.entries = new ArrayList();
                while (remaining > 0) {
                    // Each protocol name has a one-byte unsigned length prefix and must fit in the
                    // bytes still counted; for example, remaining 10 with a 9-byte name drops to
                    // 0. The bytes are decoded with the platform default charset.
                    int nameLength = byteBuffer.get() & 255;
                    if (nameLength > remaining - 1) {
                        throw new AlertException("incorrect length", 2);
                    }
                    byte[] bytes = new byte[nameLength];
                    byteBuffer.get(bytes);
                    ((ArrayList) this.entries).add(new String(bytes));
                    remaining -= nameLength + 1;
                }
                return;
            }
            // Any kind other than 1 or 2 is parsed as psk_key_exchange_modes.
            this.entries = new ArrayList();
            int length = readHeader(ExtensionType.psk_key_exchange_modes.value, 2, byteBuffer);
            byte count = byteBuffer.get();
            // The length must be the count byte plus one byte per mode, and each mode byte must be
            // psk_ke or psk_dhe_ke.
            if (length != count + 1) {
                throw new AlertException("inconsistent length", 2);
            }
            for (byte i = 0; i < count; i = (byte) (i + 1)) {
                byte modeValue = byteBuffer.get();
                PskKeyExchangeMode pskKe = PskKeyExchangeMode.psk_ke;
                if (modeValue == pskKe.value) {
                    ((ArrayList) this.entries).add(pskKe);
                } else {
                    PskKeyExchangeMode pskDheKe = PskKeyExchangeMode.psk_dhe_ke;
                    if (modeValue != pskDheKe.value) {
                        throw new AlertException("invalid psk key exchange mocde", 2);
                    }
                    ((ArrayList) this.entries).add(pskDheKe);
                }
            }
        } catch (Throwable t) {
            // AlertException and any other Throwable are rethrown unchecked.
            throw sneakyThrow(t);
        }
    }

    public TlsExtension(NamedGroup group) {
        this.type = 1;
        this.entries = new ArrayList();
        ((ArrayList) this.entries).add(group);
    }

    public TlsExtension(PskKeyExchangeMode mode) {
        this.type = 0;
        ArrayList arrayList = new ArrayList();
        this.entries = arrayList;
        arrayList.add(mode);
    }

    /**
     * Modes are kept in array order.
     */
    public TlsExtension(PskKeyExchangeMode[] modes) {
        this.type = 0;
        ArrayList arrayList = new ArrayList();
        this.entries = arrayList;
        for (PskKeyExchangeMode mode : modes) {
            arrayList.add(mode);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
