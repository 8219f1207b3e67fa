package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Deferred work over two captured values; kind selects it.
 * 12: a connection connected: the reporting controller (first) records its id (second).
 * 13: the definition parameters of a connection's client: its listeners (first) and then the
 *     parameters it was asked with (second).
 * 14: a new proxy connection from the scope (first) with the parameters (second).
 */
public final class ParamsFactory implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ParamsFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12:
                ((ReportingController) first).report((String) second);
                return Unit.INSTANCE;
            case 13: {
                List<Object> values = new ArrayList<>();
                values.add(first);
                values.addAll(((ParametersHolder) second).getValues());
                return new ParametersHolder(values, null);
            }
            default: {
                ParametersHolder parameters = (ParametersHolder) second;
                return ((Scope) first).get(Reflection.getOrCreateKotlinClass(ProxyConnection.class), null, () -> parameters);
            }
        }
    }
}
