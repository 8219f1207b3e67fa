package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmetra.app.reporting.minion.MinionStateReportRequestReceiver;

/**
 * Runs on every connectivity change while state reporting is on: once the device is connected
 * again, a state report is requested so the states collected offline go out.
 */
public final class NetworkChangeProcessor {
    public final Context context;
    public final NetworkInfo networkInfo;

    public NetworkChangeProcessor(Context context, NetworkInfo networkInfo) {
        this.context = context;
        this.networkInfo = networkInfo;
    }

    public final void processNetworkChange() {
        if (networkInfo.isConnected()) {
            context.sendBroadcast(new Intent(context, MinionStateReportRequestReceiver.class));
        }
    }

    public final void refresh() {
        processNetworkChange();
    }
}
