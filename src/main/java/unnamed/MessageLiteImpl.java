/*
 * Message type that only passes its builder to the superclass constructor.
 */
package unnamed;

/**
  * Implementation of {@link MessageAccessor}.
 */
public final class MessageLiteImpl extends com.google.protobuf.p implements MessageAccessor {

  public MessageLiteImpl(com.google.protobuf.s builder) {
    super(builder);
  }
}
