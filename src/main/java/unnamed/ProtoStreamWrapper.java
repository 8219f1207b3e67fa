/*
 * Thin wrapper that passes a protobuf message to its superclass and adds no behavior.
 */
package unnamed;

public final class ProtoStreamWrapper extends com.google.protobuf.p implements ProtoMessageOrBuilder {
    public ProtoStreamWrapper(com.google.protobuf.s message) {
        super(message);
    }
}
