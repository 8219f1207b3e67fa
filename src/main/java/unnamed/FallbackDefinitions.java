/*
 * A Koin definition that builds a new ConnectionPolicy on each call, whatever the scope and
 * parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definitions with no dependencies; kind 7: the proxy service's reconnect policy.
 */
public final class FallbackDefinitions implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public FallbackDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        return new ConnectionPolicy();
    }
}
