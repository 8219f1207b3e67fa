/*
 * Counts setups in progress for a listener held only through a WeakReference, so the tracker does
 * not keep the listener alive. Both counter methods are synchronized, store the new value in the
 * ObservedCounter and return the old count. Each sends IndexedAction(16) to listeners whenever the
 * new count is zero. startSetup and awaitSetup place their work after an increment.
 */
package unnamed

import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent

class SetupTracker(listener: SetupListener?, val scope: CouponService, val installationStore: SessionProvider) : ListenerRefHolder {

    companion object {

        /**
         * Raises the count for the duration of a refresh of the FeatureFlagRegistry obtained from
         * Koin.
         */
        @JvmStatic
        suspend fun awaitSetup(tracker: SetupTracker) {
            tracker.incrementSetupCount()
            val featureFlagRegistry = KoinJavaComponent.get<FeatureFlagRegistry>(
                FeatureFlagRegistry::class.java
            ) as FeatureFlagRegistry
            featureFlagRegistry.refresh()
            tracker.decrementSetupCount()
        }
    }

    private val listenerRef: WeakReference<SetupListener?>
    val setupInProgress = ObservedCounter(
        this
    )

    override fun getListenerRef(): WeakReference<*> {
        return this.listenerRef
    }

    fun getSetupInProgressCount2(): Int {
        return (setupInProgress.value as Int);
    }

    init {
        listenerRef = WeakReference(listener)
    }

    /**
     * Notifies only when the increment lands on zero, which happens only if the count was -1
     * before.
     */
    @Synchronized
    fun incrementSetupCount(): Int {
        val previous = getSetupInProgressCount2()
        val updated = previous +1
        val counter = setupInProgress
        counter.value = updated
        if (updated == 0) {
            ListenerNotifier.notifyListeners(counter.owner as SetupTracker, IndexedAction(16))
        }
        return previous
    }

    @Synchronized
    fun decrementSetupCount(): Int {
        val previous = getSetupInProgressCount2()
        val updated = previous -1
        val counter = setupInProgress
        counter.value = updated
        if (updated == 0) {
            ListenerNotifier.notifyListeners(counter.owner as SetupTracker, IndexedAction(16))
        }
        return previous
    }

    /**
     * With no stored token, it starts FlushCoroutine through the scope and returns with the count
     * still raised, because this method does not lower it in that case. With a token it decrements
     * at once, so from 0 the count goes to 1 and back to 0, which notifies listeners.
     */
    fun startSetup() {
        incrementSetupCount()
        if (installationStore.getToken() == null) {
            val block = FlushCoroutine(2, null)
            val setupCallback = SetupCallback(this, 0)
            val trackerCallback = IndexedCallback(7, this)
            scope.execute(block, setupCallback, trackerCallback)
            return
        }
        decrementSetupCount()
    }


}
