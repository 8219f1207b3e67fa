package unnamed;

/**
 * Declares no members beyond ProtoMessageOrBuilder.
 */
public interface TypedExtensionLite extends ProtoMessageOrBuilder {
}
