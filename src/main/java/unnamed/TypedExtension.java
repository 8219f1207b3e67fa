package unnamed;

/**
 * Declares no members beyond ProtoMessageOrBuilder.
 */
public interface TypedExtension extends ProtoMessageOrBuilder {
}
