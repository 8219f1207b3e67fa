/*
 * Handles messages through their unknown-field store: hashing, equality and merging use
 * UnknownFields alone, and getSerializedSize sums an encoded length per stored entry and caches
 * it. newInstance derives new messages from the default instance kept at construction.
 */
package unnamed;

public final class MessageSchema implements Schema {
    public final MessageInfo messageInfo;
    public final MessageBase defaultInstance;

    public MessageSchema(MessageInfo messageInfo, MessageBase defaultInstance) {
        ExtensionSupport extensionSupport = ExtensionSupportHolder.DEFAULT;
        this.messageInfo = messageInfo;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void makeImmutable(Object message) {
        this.messageInfo.getClass();
        UnknownFields unknownFields = ((CompiledMessage) message).unknownFields;
        // Freezes the store by clearing its mutable flag.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        ExtensionSupport extensionSupport = ExtensionSupportHolder.DEFAULT;
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, ParseRegisters registers) {
        CompiledMessage compiledMessage = (CompiledMessage) message;
        UnknownFields unknownFields = compiledMessage.unknownFields;
        // Swaps the shared DEFAULT_INSTANCE for a fresh store first, so parsing never writes into
        // the shared default.
        if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            unknownFields = UnknownFields.newInstance();
            compiledMessage.unknownFields = unknownFields;
        }
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int hashCodeOf(CompiledMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public final boolean isInitialized(Object message) {
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final CompiledMessage newInstance() {
        MessageBase defaultInstance = this.defaultInstance;
        // A default that is a CompiledMessage yields the new message directly; otherwise a builder
        // is requested and built.
        if (defaultInstance instanceof CompiledMessage) {
            return (CompiledMessage) ((CompiledMessage) defaultInstance).callMethod(4);
        }
        return ((MessageBuilder) ((CompiledMessage) defaultInstance).callMethod(5)).build();
    }

    @Override
    public final void mergeInto(Object message, Object other) {
        SchemaHelpers.mergeUnknownFields(message, other);
    }

    @Override
    public final boolean messagesEqual(CompiledMessage message, CompiledMessage other) {
        // Messages are equal exactly when their unknown fields are equal.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getSerializedSize(MessageBase message) {
        UnknownFields unknownFields = ((CompiledMessage) message).unknownFields;
        // -1 marks a size not yet computed; the sum is cached, so it holds only while the fields
        // stay unchanged.
        int memoizedSize = unknownFields.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        for (int index = 0; index < unknownFields.count; index++) {
            // The low three bits of a tag hold the wire type; shifting them off leaves the field
            // number, e.g. tag 26 gives field 3.
            int fieldNumber = unknownFields.tags[index] >>> 3;
            ByteChunk value = (ByteChunk) unknownFields.objects[index];
            int groupTagSize = CodedOutput.varintSize(8);
            int typeIdTagSize = CodedOutput.varintSize(16);
            // Varints under 128 take one byte, so each of the three fixed tags adds 1 and field 3
            // gives a typeIdSize of 2.
            int typeIdSize = CodedOutput.varintSize(fieldNumber) + typeIdTagSize;
            int messageTagSize = CodedOutput.varintSize(24);
            int valueSize = value.size();
            size += groupTagSize + groupTagSize + typeIdSize + SizeMath.fieldSize(valueSize, valueSize, messageTagSize);
        }
        unknownFields.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(Object message, FieldWriter writer) {
        message.getClass();
        throw new ClassCastException();
    }
}
