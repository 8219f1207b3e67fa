package unnamed;

/**
 * Exposes the dependency scope that objects are resolved from.
 */
public interface ScopeProvider {
    DependencyScope getScope();
}
