/*
 * Forwards events to ValueHolder2 only when their name starts with gps and only when the precision
 * threshold allows it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class GpsEventForwarder {
    /**
     * Computed once at class load; a threshold above 0.0001 turns forwarding off for the whole
     * process.
     */
    public static final boolean isGpsLoggingEnabled = PrecisionConfig.DEFAULT.threshold() <= 0.0001d;
    public final ValueHolder2 analytics;

    public GpsEventForwarder(Context context) {
        this.analytics = new ValueHolder2(context);
    }

    public final void logEvent(String str, Bundle bundle) {
        if (isGpsLoggingEnabled && StringHelper.startsWith(str, "gps", false)) {
            this.analytics.logEvent(str, bundle);
        }
    }
}
