package unnamed;

/**
 * A task posted to a HandlerScheduler; it runs the wrapped action.
 */
public final class ScheduledRunnable implements Runnable {
    public final Runnable action;

    public ScheduledRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
