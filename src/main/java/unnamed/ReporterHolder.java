package unnamed;

import com.renmetra.app.reporting.minion.MinionStateReportRequestReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The initializers of the state-report receiver's lazies, resolved from the root container:
 * kind 2 the state processor holding the states to report, kind 3 the API client they are sent
 * with, kind 4 the network info.
 */
public final class ReporterHolder implements Function0<Object> {
    public final MinionStateReportRequestReceiver receiver;
    public final int kind;

    public ReporterHolder(MinionStateReportRequestReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class<?> type;
        switch (kind) {
            case 2:
                type = MinionStateProcessor.class;
                break;
            case 3:
                type = ApiClient.class;
                break;
            default:
                type = NetworkInfo.class;
                break;
        }
        return receiver.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
