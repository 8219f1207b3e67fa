/*
 * Wraps a single value in a Koin ParametersHolder through parametersOf.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/** Koin injection parameters. */
public final class Parameters {
    private Parameters() {
    }

    public static ParametersHolder of(Object value) {
        return ParametersHolderKt.parametersOf(new Object[]{value});
    }
}
