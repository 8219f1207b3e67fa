package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The activities whose views are observed for app events (enable / disable per activity).
 */
public final class ActivityTracker {
    public static final Set<Activity> tracked = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized void enable(Activity activity) {
        tracked.add(activity);
    }

    public static synchronized void disable(Activity activity) {
        tracked.remove(activity);
    }

    public static synchronized boolean isTracked(Activity activity) {
        return tracked.contains(activity);
    }
}
