/*
 * Exposes the Koin scope from which an implementer resolves its dependencies.
 */
package unnamed;

import org.koin.core.scope.Scope;

public interface ScopeProvider {
    Scope getScope();
}
