package unnamed;

import android.content.Context;
import java.util.Map;

/**
 * Root-module singleton (ModuleDefinition case 5): the context and the map handed in with the request; no caller in the program reads more.
 */
public final class ConnectivityTracker {
    public final Context context;
    public final Map map;

    public ConnectivityTracker(Context context, Map map) {
        this.context = context;
        this.map = map;
    }
}
