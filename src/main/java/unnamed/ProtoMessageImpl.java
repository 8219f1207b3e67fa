/*
 * Passes the given message straight to the superclass constructor and adds nothing of its own.
 */
package unnamed;

public final class ProtoMessageImpl extends com.google.protobuf.p implements ProtoMessageOrBuilder {
    public ProtoMessageImpl(com.google.protobuf.s message) {
        super(message);
    }
}
