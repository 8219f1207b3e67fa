package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Registered by the proxy service for the power and battery broadcasts: keeps whether the device
 * is charging and has the stored state handed out again, so the charging-only rule is re-applied.
 */
public final class ConnectivityRepository extends BroadcastReceiver {
    public final Storage storage;
    public final Analytics analytics;
    public volatile boolean charging;
    /** Applies the service's run conditions (RunConditions sets it). */
    public kotlin.jvm.functions.Function0 runConditions;

    public ConnectivityRepository(Storage storage, Analytics analytics) {
        this.storage = storage;
        this.analytics = analytics;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean nowCharging;
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            nowCharging = true;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            nowCharging = false;
        } else {
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            nowCharging = plugged != 0;
        }
        if (nowCharging != charging) {
            charging = nowCharging;
            analytics.d(nowCharging ? "Charging" : "Not charging");
            // Once the service applies its run conditions, they are evaluated again here.
            if (runConditions != null) {
                runConditions.invoke();
            } else {
                storage.reload();
            }
        }
    }

    public final ServiceState getState() {
        return storage.getState();
    }

    public final void setState(ServiceState state) {
        storage.setState(state);
    }
}
