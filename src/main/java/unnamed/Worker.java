package unnamed;

import kotlinx.coroutines.Job;

/**
 * The proxy service's periodic pipeline: its scheduler repeats the pipeline's pass every
 * intervalMillis, and job is the pass in flight (null when none). Registered on {@link Storage}, it runs
 * while the service state is ACTIVE and is shut down in any other state.
 */
public class Worker implements ServiceStateListener {
    public long intervalMillis = 60000L;
    public Scheduler scheduler;
    public Job job;

    /** Starts the passes: the next one is scheduled after the current interval. */
    public void run() {
        if (scheduler != null) {
            scheduler.reschedule();
        }
    }

    /** Stops the pipeline: the pass in flight is cancelled and no further pass is scheduled. */
    public void shutdown() {
        Job running = this.job;
        if (running != null) {
            running.cancel(null);
        }
        this.job = null;
        if (scheduler != null) {
            scheduler.stop();
        }
    }

    @Override
    public void onStateChanged(ServiceState state) {
        if (state == ServiceState.ACTIVE) {
            run();
        } else {
            shutdown();
        }
    }

    /** Repeats the pipeline's pass. */
    public interface Scheduler {
        /** Schedules the next pass after the current interval. */
        void reschedule();

        /** Cancels any scheduled pass. */
        void stop();
    }
}
