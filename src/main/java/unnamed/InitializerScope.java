package unnamed;

/**
 * Receiver of the entry-builder initializer (LambdaDispatcher kind 2).
 */
public interface InitializerScope {
}
