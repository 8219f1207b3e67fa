package unnamed;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Field set backed by a sorted field map. Once immutable, the map's overflow maps are
 * unmodifiable.
 */
public final class ProtoFieldSet
{
    public static final int DEFAULT_FLAGS;
    public final SortedFieldMap fields;
    public boolean immutable;
    
    static {
        DEFAULT_FLAGS = 0;
        new ProtoFieldSet(0);
    }
    
    public ProtoFieldSet() {
        this.fields = new SortedFieldMap(16);
    }
    
    /**
     * The argument is ignored: this builds an empty, already-immutable set. The second
     * makeImmutable call returns early.
     */
    public ProtoFieldSet(final int n) {
        this.fields = new SortedFieldMap(0);
        this.makeImmutable();
        this.makeImmutable();
    }
    
    public static void writeField(final CodedWriter writer, final WireFieldType type, final int n, final Object o) {
        // A group has no length prefix. It is bracketed by a start-group tag (wire type 3) and an
        // end-group tag (wire type 4) with the same field number.
        if (type == WireFieldType.GROUP) {
            final ProtoMessage message = (ProtoMessage)o;
            writer.writeTag(n, 3);
            message.writeTo(writer);
            writer.writeTag(n, 4);
            return;
        }
        // The tag carries the type's wire type, so each case below writes only the payload.
        writer.writeTag(n, type.wireType);
        switch (type.ordinal()) {
            case 0: {
                // Raw bits keep NaN payloads exactly.
                writer.writeFixed64(Double.doubleToRawLongBits((double)o));
                return;
            }
            case 1: {
                writer.writeFixed32(Float.floatToRawIntBits((float)o));
                return;
            }
            case 2: {
                // Cases 2 and 3 share the same varint encoding of the long.
                writer.writeUInt64((long)o);
                return;
            }
            case 3: {
                writer.writeUInt64((long)o);
                return;
            }
            case 4: {
                writer.writeInt32((int)o);
                return;
            }
            case 5: {
                writer.writeFixed64((long)o);
                return;
            }
            case 6: {
                writer.writeFixed32((int)o);
                return;
            }
            case 7: {
                writer.writeRawByte((byte)((boolean)o ? 1 : 0));
                return;
            }
            case 8: {
                if (o instanceof ByteSequence) {
                    writer.writeBytes((ByteSequence)o);
                }
                else {
                    writer.writeString((String)o);
                }
                return;
            }
            case 9: {
                ((ProtoMessage)o).writeTo(writer);
                return;
            }
            case 10: {
                final ProtoMessage message = (ProtoMessage)o;
                writer.getClass();
                // The length prefix comes first so a reader knows where the message ends.
                // getSerializedSize must match the bytes writeTo produces.
                writer.writeUInt32(message.getSerializedSize());
                message.writeTo(writer);
                return;
            }
            case 11: {
                if (o instanceof ByteSequence) {
                    writer.writeBytes((ByteSequence)o);
                }
                else {
                    final byte[] array = (byte[])o;
                    final int length = array.length;
                    // Plain byte arrays get the same length-then-raw layout as ByteSequence
                    // values.
                    writer.writeUInt32(length);
                    writer.writeRaw(array, 0, length);
                }
                return;
            }
            case 12: {
                writer.writeUInt32((int)o);
                return;
            }
            case 13: {
                writer.writeInt32((int)o);
                return;
            }
            case 14: {
                writer.writeFixed32((int)o);
                return;
            }
            case 15: {
                writer.writeFixed64((long)o);
                return;
            }
            case 16: {
                // Zigzag encoding
                final int intValue = (int)o;
                // Worked values: -1 becomes 1, 1 becomes 2 and -2 becomes 3, so small magnitudes
                // stay short.
                writer.writeUInt32(intValue << 1 ^ intValue >> 31);
                return;
            }
            case 17: {
                // Zigzag encoding
                final long longValue = (long)o;
                writer.writeUInt64(longValue << 1 ^ longValue >> 63);
                return;
            }
            default:
                // An unmatched ordinal leaves a tag with no payload.
                break;
        }
    }
    
    @Override
    public Object clone() {
        // Only an empty source yields a copy, and that copy is a fresh mutable empty set.
        final ProtoFieldSet set = new ProtoFieldSet();
        final SortedFieldMap fields = this.fields;
        // Any stored entry makes the copy fail
        if (fields.entryList.size() <= 0) {
            final Iterator iterator = fields.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                return set;
            }
            final Map.Entry entry = (Map.Entry)iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        final Map.Entry entry = fields.getEntryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        throw new ClassCastException();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtoFieldSet)) {
            return false;
        }
        final ProtoFieldSet set = (ProtoFieldSet)o;
        // Equality and hash depend only on the fields, not on the immutable flag.
        return this.fields.equals(set.fields);
    }
    
    @Override
    public int hashCode() {
        return this.fields.hashCode();
    }
    
    public void makeImmutable() {
        // Calling this again has no effect.
        if (this.immutable) {
            return;
        }
        final SortedFieldMap fields = this.fields;
        if (!fields.isImmutable) {
            // Any stored entry throws ClassCastException, so only an empty map can be frozen.
            if (fields.entryList.size() > 0) {
                fields.getEntryAt(0).getKey().getClass();
                throw new ClassCastException();
            }
            final Iterator iterator = fields.getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry)iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        if (!fields.isImmutable) {
            // Empty overflow maps are swapped for the shared empty map, and others are wrapped as
            // unmodifiable views.
            fields.overflowMap = (fields.overflowMap.isEmpty() ? Collections.EMPTY_MAP : DesugarCollections.unmodifiableMap(fields.overflowMap));
            fields.descendingOverflowMap = (fields.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : DesugarCollections.unmodifiableMap(fields.descendingOverflowMap));
            fields.isImmutable = true;
        }
        // The set's flag is set last, only after the map is frozen.
        this.immutable = true;
    }
}
