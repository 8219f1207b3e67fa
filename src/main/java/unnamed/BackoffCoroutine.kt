/*
 * Extensions on BackoffOwner that either run a BackoffAction on the owner's coroutine context or
 * wait out a minimum interval, then call release().
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun BackoffOwner.runOnce() {
    try {
        withContext(coroutineProvider.context()) {
            BackoffAction(task = callable, interval = initialInterval).invoke()
        }
    } catch (error: Exception) {
        // ignore
    } finally {
        // This is in finally, so release() runs whether the action returns or throws.
        release()
    }
}

internal suspend fun BackoffOwner.waitUntilDue() {
    while (true) {
        // The timestamp is read fresh on each pass, so an update made during delay lengthens the
        // wait.
        val elapsed = (Clock.now() - lastTimestampNs.get())
        val remaining = (minIntervalNs - elapsed)
            .takeIf { it > 0 }

        if (remaining == null) {
            release()
            return
        }

        // For example, with minIntervalNs 500 and elapsed 200, this delays 300 and then checks
        // again.
        delay(remaining)
    }
}

internal suspend fun BackoffOwner.runAndRelease() {
    try {
        withContext(coroutineProvider.context()) {
            BackoffAction(task = true, interval = initialInterval).invoke()
        }
    } catch (error: Exception) {
        // release() is called here only when the action throws.
        release()
    }
}
