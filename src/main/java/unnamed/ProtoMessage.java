/*
 * Implements a message type for ProtoMessageOrBuilder; its constructor only forwards content to
 * the superclass.
 */
package unnamed;

public final class ProtoMessage extends com.google.protobuf.p implements ProtoMessageOrBuilder {
    public ProtoMessage(com.google.protobuf.s content) {
        super(content);
    }
}
