package unnamed;

import kotlinx.coroutines.Job;

/**
 * The proxy service's periodic pipeline: run does one pass, the scheduler repeats it every
 * intervalMillis, and job is the pass in flight (null when none). The concrete pipeline is
 * the minion module's scoped Worker definition.
 */
public abstract class Worker {
    public long intervalMillis;
    public Scheduler scheduler;
    public Job job;

    public abstract void run();

    /** Stops the pipeline; a later run starts it again. */
    public abstract void shutdown();

    /** Repeats the pipeline's pass. */
    public interface Scheduler {
        /** Schedules the next pass after the current interval. */
        void reschedule();

        /** Cancels any scheduled pass. */
        void stop();
    }
}
