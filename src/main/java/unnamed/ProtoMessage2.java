/*
 * Protobuf message that only forwards its builder parent to the superclass.
 */
package unnamed;

public final class ProtoMessage2 extends com.google.protobuf.p implements ProtoMessageOrBuilder {

    public ProtoMessage2(com.google.protobuf.s builderParent) {
        super(builderParent);
    }
}
