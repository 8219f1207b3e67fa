package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine bodies started with launch or runBlocking, one per kind; target is what the body
 * works on. The continuation argument of the merged lambda's constructor is always null here.
 */
class BackgroundTaskLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // App.onCreate, debug package: the Koin registry, its change listener just set, loads
            // its flags in the background.
            0 -> (target as FeatureFlagRegistry).refreshFlags()
            // App.onCreate, once RemoteFlagStore has its remote config client: the remote flags
            // are fetched and applied.
            1 -> RemoteFlagStore.refreshFlags()
            // ServerSession.onConnect: the session timer. It checks now and then whether the
            // control server has been silent too long (HeartbeatMonitor's timeout); if so the
            // connection is rebuilt, and ConnectionManager.start takes the next host.
            3 -> {
                val timer = target as ConnectionStateSource
                val monitor = HeartbeatMonitor(timer)
                while (true) {
                    delay(SESSION_CHECK_INTERVAL_MS)
                    if (monitor.isSilent(TimeSource.currentMillis())) {
                        timer.connectionManager.stop()
                        timer.connectionManager.start()
                        return
                    }
                }
            }
            // SplashActivity.onStart: the view model picks and opens the next screen.
            // MessagingService, on a feature-flags-update push: the flags are fetched again.
            6 -> refreshCoroutine()
            // MinionStateReportRequestReceiver: the collected service states are sent.
            7 -> {
                val receiver = target as com.renmetra.app.reporting.minion.MinionStateReportRequestReceiver
                val states = (receiver.sdkStatesLazy as Lazy<*>).value as MinionStateProcessor
                states.report((receiver.reporterLazy as Lazy<*>).value as ApiClient)
            }
            14 -> (target as SplashTracker).start()
            else -> throw IllegalArgumentException("No coroutine body for kind $kind")
        }
    }

    private companion object {
        /** How often the session timer looks at the last activity time. */
        const val SESSION_CHECK_INTERVAL_MS = 10_000L
    }
}
