package unnamed;

/**
 * Base of the feature-flag attribute values (StringValue and the other value kinds).
 */
public abstract class ValueBase {
}
