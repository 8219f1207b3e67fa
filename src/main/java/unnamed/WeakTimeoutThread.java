/*
 * Background thread that calls onTimeout on a target unless the latch is counted down within
 * timeoutMillis, and also calls it when the wait is interrupted. The target is held weakly and
 * skipped if already collected. The thread starts itself at the end of construction, and fired
 * records that the callback ran.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WeakTimeoutThread extends Thread {
    public final WeakReference<TimeoutTarget> targetRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean fired;

    public WeakTimeoutThread(final TimeoutTarget target, final long timeoutMillis) {
        targetRef = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        // With a count of 1, a single countDown by a holder of the latch cancels the timeout.
        this.latch = new CountDownLatch(1);
        this.fired = false;
        // Starting last ensures every field is assigned before run can read it.
        start();
    }

    @Override
    public void run() {
        final WeakReference<TimeoutTarget> ref = targetRef;

        try {
            // Notifies the target if the latch is not released in time
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                final TimeoutTarget target = ref.get();
                // A collected target gets no call, and fired stays false.
                if (target != null) {
                    target.onTimeout();
                    fired = true;
                }
            }
        } catch (final InterruptedException e) {
            // An interrupt is handled like a timeout
            final TimeoutTarget target = ref.get();
            if (target != null) {
                target.onTimeout();
                fired = true;
            }
        }
    }
}
