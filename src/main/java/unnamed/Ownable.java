/*
 * Declares no members beyond those of ProtoMessageOrBuilder.
 */
package unnamed;

public interface Ownable extends ProtoMessageOrBuilder {
}
