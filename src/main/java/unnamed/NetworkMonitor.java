package unnamed;

import android.content.Context;

/**
 * Root-module singleton (holds the context; no caller in the program reads more).
 */
public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
