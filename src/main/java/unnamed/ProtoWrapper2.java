package unnamed;

public final class ProtoWrapper2 extends com.google.protobuf.p implements ProtoMessageOrBuilder {
    /**
     * Passes the given default instance unchanged to the protobuf base class.
     */
    public ProtoWrapper2(com.google.protobuf.s defaultInstance) {
        super(defaultInstance);
    }
}
