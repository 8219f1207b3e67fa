package unnamed;

import kotlinx.coroutines.Job;

/**
 * The proxy service's stats updater: while the service is ACTIVE its job sends the traffic stats
 * at the interval of updater; reset() forgets the counted stats, cancel() stops the job.
 */
public final class ErrorHandler implements ServiceStateListener {
    public Object updater;
    public Job job;
    public long sentBytes;
    public ServiceState state = ServiceState.PAUSED;

    @Override
    public final void onStateChanged(ServiceState state) {
        this.state = state;
        if (state != ServiceState.ACTIVE) {
            cancel();
        }
    }

    public final void reset() {
        sentBytes = 0L;
    }

    public final void cancel() {
        Job current = job;
        job = null;
        if (current != null) {
            current.cancel(null);
        }
    }
}
