package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * The definition parameters handed to a container lookup. Kind 0: the current flags as JSON, the
 * single parameter of the debug log reporter.
 */
public final class FlagsParameters implements Function0<ParametersHolder> {
    public final Object value;
    public final int kind;

    public FlagsParameters(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final ParametersHolder invoke() {
        return ParametersHolderKt.parametersOf(value);
    }
}
