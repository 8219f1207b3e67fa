/*
 * Implements ProtoMessageOrBuilder and only forwards its constructor argument to the superclass
 * constructor.
 */
package unnamed;

public final class ProtoMessageWrapper extends com.google.protobuf.p implements ProtoMessageOrBuilder {
    public ProtoMessageWrapper(com.google.protobuf.s parent) {
        super(parent);
    }
}
