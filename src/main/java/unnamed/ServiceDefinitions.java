package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The root module's service definitions as CallbackLambda names them; the bodies are ModuleDefinition's
 * (same numbering), so this only forwards to it.
 */
public final class ServiceDefinitions implements Function2 {
    public final ModuleDefinition definition;

    public ServiceDefinitions(int kind) {
        this.definition = new ModuleDefinition(kind);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return definition.invoke(scope, parameters);
    }
}
