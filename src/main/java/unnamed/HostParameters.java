package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * R8-merged definition-parameter lambdas (`parametersOf(...)` blocks handed to a Koin get). Kind 4:
 * the proxy service's QUIC connection gets its host list and its second (upload) host list.
 */
public final class HostParameters implements Function0<ParametersHolder> {
    public final Object owner;
    public final List<String> hosts;
    public final List<String> secondHosts;
    public final int kind;

    public HostParameters(Object owner, List<String> hosts, List<String> secondHosts, int kind) {
        this.owner = owner;
        this.hosts = hosts;
        this.secondHosts = secondHosts;
        this.kind = kind;
    }

    @Override
    public ParametersHolder invoke() {
        switch (this.kind) {
            case 4:
            default:
                return ParametersHolderKt.parametersOf(this.hosts, this.secondHosts);
        }
    }
}
