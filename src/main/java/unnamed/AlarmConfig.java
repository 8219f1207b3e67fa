package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * A repeating alarm's settings: the context that owns it, the interval, the first trigger time
 * on the elapsed-realtime clock (now plus the given delay) and the system AlarmManager.
 */
public final class AlarmConfig {
    public final Object context;
    public final Object intervalMillis;
    public final long triggerAtMillis;
    public final Object alarmManager;

    public AlarmConfig(Context context, long intervalMillis, Long delayMillis) {
        this.context = context;
        this.intervalMillis = intervalMillis;
        this.triggerAtMillis = SystemClock.elapsedRealtime() + delayMillis;
        this.alarmManager = context.getSystemService(Context.ALARM_SERVICE);
    }
}
