/*
 * DelayedTask runs a subclass's job after a delay by posting one fixed TaskRunnable to a handler
 * on the application's main looper, and that handler is shared by all instances. schedule always
 * cancels a pending post first, records the wall-clock time and posts again, while cancel clears
 * the recorded time and removes the post.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask {
    public final TaskRunnable runnable;
    /**
     * Holds the wall-clock time of the last schedule call, or 0 once cancelled.
     */
    public volatile long lastRunTime;
    public static volatile MainThreadHandler mainHandler;
    public final ServiceHost service;

    public abstract void run();

    /**
     * A negative delay only cancels. If postDelayed fails, an error is logged but lastRunTime
     * keeps the new time.
     */
    public final void schedule(long now) {
        cancel();
        if (now >= 0) {
            ServiceHost host = this.service;
            host.getClock().getClass();
            this.lastRunTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, now)) {
                host.getLogger().errorLog.logWithArg("Failed to schedule delayed post. time", Long.valueOf(now));
            }
        }
    }

    /**
     * Double-checked lazy creation on the volatile static field builds one handler for every
     * subclass, using the first caller's context.
     */
    public final Handler getHandler() {
        MainThreadHandler handler;
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new MainThreadHandler(this.service.getContext().getMainLooper(), 2);
            }
            handler = mainHandler;
        }
        return handler;
    }

    public DelayedTask(ServiceHost host) {
        Checks.checkNotNull(host);
        this.service = host;
        this.runnable = new TaskRunnable(18, this, host, false);
    }

    public final void cancel() {
        this.lastRunTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }
}
