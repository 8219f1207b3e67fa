package unnamed;

/**
 * Result of a remote flag fetch: {@link FetchSuccess} with the flags, or {@link Singleton#INSTANCE}
 * when the flags could not be retrieved.
 */
public abstract class ObjectBase {
}
