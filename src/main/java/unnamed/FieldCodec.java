/*
 * Reads and writes protobuf extension field values, picking the reader or writer call from the
 * field type's ordinal. The order follows the reader calls: 0 double, 1 float, 2 int64, 3 uint64,
 * 4 int32, 5 fixed64, 6 fixed32, 7 bool, 8 string, 9 group, 10 message, 11 bytes, 12 uint32, 13
 * enum, 14 sfixed32, 15 sfixed64, 16 sint32, 17 sint64. parseField handles one field occurrence
 * from the stream. Packed repeated fields are read whole, unpacked repeated values are appended
 * one at a time, and singular groups and messages are merged into any value the field set already
 * holds. writeField takes one field set entry (descriptor to value) and writes it back, using the
 * descriptor's packed flag for repeated lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldCodec {

  /**
   * Reads one extension field from the reader and stores it in the field set.
   * Returns the (possibly updated) unknown fields.
   */
  public static Object parseField(Object message, ProtoReader reader, ExtensionInfo extension,
      ExtensionTable extensions, ExtensionFields fieldSet, Object unknownFields,
      com.google.protobuf.x unknownFieldSchema) {
    // The descriptor supplies the number, the type and the repeated and packed flags;
    // defaultInstance is used only for its class, when a new group or message has to be built.
    ExtensionDescriptor descriptor = extension.descriptor;
    ProtoMessage defaultInstance = extension.defaultInstance;
    int number = descriptor.number;
    ProtoFieldType fieldType = descriptor.fieldType;
    // A packed repeated field arrives as one length-delimited run, so the whole list is read by
    // one reader call and stored at once. Ordinals 8 to 11 (string, group, message, bytes) have no
    // case here and fall to the exception, because those types have no packed form.
    if (descriptor.isRepeated && descriptor.isPacked) {
      ArrayList list;
      switch (fieldType.ordinal()) {
        case 0:
          list = new ArrayList();
          reader.readDoubleList(list);
          break;
        case 1:
          list = new ArrayList();
          reader.readFloatList(list);
          break;
        case 2:
          list = new ArrayList();
          reader.readInt64List(list);
          break;
        case 3:
          list = new ArrayList();
          reader.readUInt64List(list);
          break;
        case 4:
          list = new ArrayList();
          reader.readInt32List(list);
          break;
        case 5:
          list = new ArrayList();
          reader.readFixed64List(list);
          break;
        case 6:
          list = new ArrayList();
          reader.readFixed32List(list);
          break;
        case 7:
          list = new ArrayList();
          reader.readBoolList(list);
          break;
        case 12:
          list = new ArrayList();
          reader.readUInt32List(list);
          break;
        case 13:
          list = new ArrayList();
          reader.readEnumList(list);
          // Enum lists also pass through com.google.protobuf.w.j together with the message, field
          // number and current unknown fields; whatever it returns becomes the unknown fields this
          // method hands back.
          unknownFields = com.google.protobuf.w.j(message, number, list, null, unknownFields,
              unknownFieldSchema);
          break;
        case 14:
          list = new ArrayList();
          reader.readSFixed32List(list);
          break;
        case 15:
          list = new ArrayList();
          reader.readSFixed64List(list);
          break;
        case 16:
          list = new ArrayList();
          reader.readSInt32List(list);
          break;
        case 17:
          list = new ArrayList();
          reader.readSInt64List(list);
          break;
        default:
          throw new IllegalStateException("Type cannot be packed: " + descriptor.fieldType);
      }
      // The list read above is stored for the descriptor, and the early return skips the singular
      // and repeated handling further down.
      fieldSet.setField(descriptor, list);
      return unknownFields;
    }
    if (fieldType == ProtoFieldType.ENUM) {
      reader.requireWireType(0);
      ((ProtoInput) reader.input).readInt32();
      throw null;
    }
    Object value;
    // Each scalar case passes the wire type its encoding uses to requireWireType before reading
    // one value: 0 for varint, 1 for fixed 64-bit, 5 for fixed 32-bit, 2 for length-delimited and
    // 3 for start-group.
    switch (fieldType.ordinal()) {
      case 0: {
        reader.requireWireType(1);
        value = ((ProtoInput) reader.input).readDouble();
        break;
      }
      case 1: {
        reader.requireWireType(5);
        value = ((ProtoInput) reader.input).readFloat();
        break;
      }
      case 2: {
        reader.requireWireType(0);
        value = ((ProtoInput) reader.input).readInt64();
        break;
      }
      case 3: {
        reader.requireWireType(0);
        value = ((ProtoInput) reader.input).readUInt64();
        break;
      }
      case 4: {
        reader.requireWireType(0);
        value = ((ProtoInput) reader.input).readInt32();
        break;
      }
      case 5: {
        reader.requireWireType(1);
        value = ((ProtoInput) reader.input).readFixed64();
        break;
      }
      case 6: {
        reader.requireWireType(5);
        value = ((ProtoInput) reader.input).readFixed32();
        break;
      }
      case 7: {
        reader.requireWireType(0);
        value = ((ProtoInput) reader.input).readBool();
        break;
      }
      case 8: {
        reader.requireWireType(2);
        value = ((ProtoInput) reader.input).readString();
        break;
      }
      case 9: {
        // When a singular group already holds a com.google.protobuf.s instance, the new data is
        // merged into that instance instead of replacing it, so fields sent across several
        // occurrences combine.
        if (!descriptor.isRepeated) {
          Object existing = fieldSet.entries.get(descriptor);
          if (existing instanceof com.google.protobuf.s) {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            ProtoSchema schema = registry.schemaFor(existing.getClass());
            // Copy an immutable message before merging into it
            if (!((com.google.protobuf.s) existing).isMutable()) {
              Object copy = schema.newInstance();
              schema.mergeFrom(copy, existing);
              // The copy is stored before merging, so the merge below lands in the field set's own
              // value and the original immutable instance stays unchanged.
              fieldSet.setField(descriptor, copy);
              existing = copy;
            }
            reader.requireWireType(3);
            reader.mergeGroupField(existing, schema, extensions);
            return unknownFields;
          }
        }
        // Repeated groups, and singular groups with no usable existing value, get a fresh instance
        // of the default instance's class. It is filled from the stream and made immutable before
        // it is stored or appended.
        Class messageClass = defaultInstance.getClass();
        reader.requireWireType(3);
        ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(messageClass);
        value = schema.newInstance();
        reader.mergeGroupField(value, schema, extensions);
        schema.makeImmutable(value);
        break;
      }
      case 10: {
        // This follows the same merge-in-place path as the group case, except that the wire type
        // must be 2, because a message is length-delimited.
        if (!descriptor.isRepeated) {
          Object existing = fieldSet.entries.get(descriptor);
          if (existing instanceof com.google.protobuf.s) {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            ProtoSchema schema = registry.schemaFor(existing.getClass());
            // Copy an immutable message before merging into it
            if (!((com.google.protobuf.s) existing).isMutable()) {
              Object copy = schema.newInstance();
              schema.mergeFrom(copy, existing);
              fieldSet.setField(descriptor, copy);
              existing = copy;
            }
            reader.requireWireType(2);
            reader.mergeMessageField(existing, schema, extensions);
            return unknownFields;
          }
        }
        // readMessage builds a new message of the default instance's class; whether it is combined
        // with an existing value is decided after the switch.
        value = reader.readMessage(defaultInstance.getClass(), extensions);
        break;
      }
      case 11: {
        // Unlike the other cases, bytes are read without a requireWireType call first.
        value = reader.readBytes();
        break;
      }
      case 12: {
        reader.requireWireType(0);
        value = ((ProtoInput) reader.input).readUInt32();
        break;
      }
      case 13: {
        throw new IllegalStateException("Shouldn't reach here.");
      }
      case 14: {
        reader.requireWireType(5);
        value = ((ProtoInput) reader.input).readSFixed32();
        break;
      }
      case 15: {
        reader.requireWireType(1);
        value = ((ProtoInput) reader.input).readSFixed64();
        break;
      }
      case 16: {
        reader.requireWireType(0);
        value = ((ProtoInput) reader.input).readSInt32();
        break;
      }
      case 17: {
        reader.requireWireType(0);
        value = ((ProtoInput) reader.input).readSInt64();
        break;
      }
      default: {
        value = null;
        break;
      }
    }
    // A singular field ends up holding one value, while each occurrence of an unpacked repeated
    // field appends a single element through addRepeatedField.
    if (!descriptor.isRepeated) {
      int ordinal = descriptor.fieldType.ordinal();
      // Groups and messages are merged with an already present value
      if (ordinal == 9 || ordinal == 10) {
        Object existing = fieldSet.entries.get(descriptor);
        // This is reached only when the in-place merge above did not apply, that is, when the
        // existing value is not a com.google.protobuf.s. The new value is merged onto the old one
        // through a builder, so the stored result combines both occurrences.
        if (existing != null) {
          value = ((ProtoMessage) existing).toBuilder()
              .mergeFrom((ProtoMessage) value).buildPartial();
        }
      }
      fieldSet.setField(descriptor, value);
    } else {
      fieldSet.addRepeatedField(descriptor, value);
    }
    return unknownFields;
  }

  /** Writes one extension field entry to the output. */
  public static void writeField(TaggedHolder taggedHolder, Map.Entry entry) throws IOException {
    // The key must be an ExtensionDescriptor. The value is a List for repeated fields and a single
    // boxed value otherwise, and the casts below fail on any other shape.
    ExtensionDescriptor key = (ExtensionDescriptor) entry.getKey();
    boolean isRepeated = key.isRepeated;
    ProtoFieldType fieldType = key.fieldType;
    boolean isPacked = key.isPacked;
    int number = key.number;
    // Repeated values go to com.google.protobuf.w helpers together with the packed flag; strings
    // (8), groups (9), messages (10) and bytes (11) are passed without it.
    if (isRepeated) {
      switch (fieldType.ordinal()) {
        case 0:
          com.google.protobuf.w.q(number, (List<Double>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 1:
          com.google.protobuf.w.u(number, (List<Float>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 2:
          com.google.protobuf.w.x(number, (List<Long>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 3:
          com.google.protobuf.w.F(number, (List<Long>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 4:
          com.google.protobuf.w.w(number, (List<Integer>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 5:
          com.google.protobuf.w.t(number, (List<Long>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 6:
          com.google.protobuf.w.s(number, (List<Integer>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 7:
          com.google.protobuf.w.o(number, (List<Boolean>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 8:
          com.google.protobuf.w.D(number, (List<String>) entry.getValue(), taggedHolder);
          return;
        // Group and message lists take their schema from the first element's class, so the list's
        // elements must share that class; a null or empty list writes nothing.
        case 9:
          List list = (List) entry.getValue();
          if (list != null && !list.isEmpty()) {
            com.google.protobuf.w.v(number, (List<?>) entry.getValue(), taggedHolder,
                SchemaRegistry.INSTANCE.schemaFor(list.get(0).getClass()));
            return;
          }
          return;
        case 10:
          List list2 = (List) entry.getValue();
          if (list2 != null && !list2.isEmpty()) {
            com.google.protobuf.w.y(number, (List<?>) entry.getValue(), taggedHolder,
                SchemaRegistry.INSTANCE.schemaFor(list2.get(0).getClass()));
            return;
          }
          return;
        case 11:
          com.google.protobuf.w.p(number, (List) entry.getValue(), taggedHolder);
          return;
        case 12:
          com.google.protobuf.w.E(number, (List<Integer>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 13:
          // Enum lists go through the same helper as int32 lists (case 4).
          com.google.protobuf.w.w(number, (List<Integer>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 14:
          com.google.protobuf.w.z(number, (List<Integer>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 15:
          com.google.protobuf.w.A(number, (List<Long>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 16:
          com.google.protobuf.w.B(number, (List<Integer>) entry.getValue(), taggedHolder, isPacked);
          return;
        case 17:
          com.google.protobuf.w.C(number, (List<Long>) entry.getValue(), taggedHolder, isPacked);
          return;
        default:
          return;
      }
    }
    switch (fieldType.ordinal()) {
      case 0: {
        double doubleValue = (Double) entry.getValue();
        ProtoOutput output = (ProtoOutput) taggedHolder.target;
        // Doubles and floats are written as their raw IEEE bit patterns in fixed 64-bit and fixed
        // 32-bit form; for example, 1.0 as a double becomes 0x3FF0000000000000.
        output.writeFixed64(number, Double.doubleToRawLongBits(doubleValue));
        return;
      }
      case 1: {
        float floatValue = (Float) entry.getValue();
        ProtoOutput output = (ProtoOutput) taggedHolder.target;
        output.writeFixed32(number, Float.floatToRawIntBits(floatValue));
        return;
      }
      case 2: {
        // int64 is written with writeUInt64, just as uint64 is. A negative long has the same
        // 64-bit pattern either way, so -1 goes out as the ten-byte varint of all ones.
        long longValue = (Long) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeUInt64(number, longValue);
        return;
      }
      case 3: {
        long longValue = (Long) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeUInt64(number, longValue);
        return;
      }
      case 4: {
        // int32 and enum (case 13) both go through writeInt32, so they encode the same way.
        int intValue = (Integer) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeInt32(number, intValue);
        return;
      }
      case 5: {
        long longValue = (Long) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeFixed64(number, longValue);
        return;
      }
      case 6: {
        int intValue = (Integer) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeFixed32(number, intValue);
        return;
      }
      case 7: {
        boolean booleanValue = (Boolean) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeBool(number, booleanValue);
        return;
      }
      case 8: {
        String str = (String) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeString(number, str);
        return;
      }
      case 9:
        // Groups are written through taggedHolder.writeGroup rather than directly to the output,
        // with the schema looked up from the value's class.
        taggedHolder.writeGroup(number, entry.getValue(),
            SchemaRegistry.INSTANCE.schemaFor(entry.getValue().getClass()));
        return;
      case 10: {
        Object value = entry.getValue();
        ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(entry.getValue().getClass());
        ((ProtoOutput) taggedHolder.target).writeMessage(number, (ProtoMessage) value, schema);
        return;
      }
      case 11: {
        ProtoBytes bytes = (ProtoBytes) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeBytes(number, bytes);
        return;
      }
      case 12: {
        int intValue = (Integer) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeUInt32(number, intValue);
        return;
      }
      case 13: {
        int intValue = (Integer) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeInt32(number, intValue);
        return;
      }
      case 14: {
        int intValue = (Integer) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeFixed32(number, intValue);
        return;
      }
      case 15: {
        long longValue = (Long) entry.getValue();
        ((ProtoOutput) taggedHolder.target).writeFixed64(number, longValue);
        return;
      }
      case 16: {
        // With the shift-and-xor below, 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3. For -1, -1>>31
        // is all ones and -1<<1 is -2, and their xor is 1, so small values of either sign stay
        // short varints.
        int intValue = (Integer) entry.getValue();
        // ZigZag encoding
        ((ProtoOutput) taggedHolder.target).writeUInt32(number, intValue >> 31 ^ intValue << 1);
        return;
      }
      case 17: {
        // This is the same mapping on 64 bits, with the arithmetic shift by 63 spreading the sign
        // bit. For example, Long.MIN_VALUE gives -1 ^ 0, which is all ones.
        long longValue = (Long) entry.getValue();
        // ZigZag encoding
        ((ProtoOutput) taggedHolder.target).writeUInt64(number, longValue >> 63 ^ longValue << 1);
        return;
      }
      // Any other ordinal writes nothing.
      default:
        return;
    }
  }
}
