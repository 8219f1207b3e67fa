package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

/**
 * Receives the system's connectivity broadcasts while state reporting is on and runs each of its
 * listeners on every change.
 */
public final class NetworkStateReceiver extends BroadcastReceiver {
    public final String logger = "NetworkStateReceiver";
    public final Set<Function0> listeners = new CopyOnWriteArraySet<>();

    @Override
    public final void onReceive(Context context, Intent intent) {
        Strings.log(logger, "Network state changed");
        for (Function0 listener : listeners) {
            listener.invoke();
        }
    }
}
