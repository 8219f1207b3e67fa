package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on a Handler's thread after a delay; the returned callback (CaseDispatchFunction
 * kind 6) cancels a task that has not run yet.
 */
public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public HandlerScheduler() {
        this(new Handler(Looper.getMainLooper()));
    }

    public CaseDispatchFunction schedule(Runnable action, long delayMillis) {
        ScheduledRunnable task = new ScheduledRunnable(action);
        handler.postDelayed(task, delayMillis);
        return new CaseDispatchFunction(6, this, task);
    }
}
