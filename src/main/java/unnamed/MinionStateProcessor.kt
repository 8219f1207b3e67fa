package unnamed

import com.renmetra.app.DeviceInfo
import com.renmetra.app.reporting.minion.data.SdkStateBody
import java.time.LocalDateTime

/**
 * Collects the sharing service's states as [Storage] reports them and sends the collected ones
 * to the backend when a state report runs (MinionStateReportRequestReceiver).
 */
class MinionStateProcessor : StateListener {
    private val pending = ArrayList<SdkStateBody>()

    override fun canHandle(session: Session): Boolean = true

    override fun onStateChanged(session: Session, removed: Boolean) {
        if (removed) return
        val body = SdkStateBody(
            vid = DeviceInfo.instance?.getDeviceId(),
            timestamp = LocalDateTime.now(),
            state = session.state.name
        )
        synchronized(pending) { pending.add(body) }
    }

    /** The states not yet reported, oldest first. */
    fun pendingStates(): List<SdkStateBody> = synchronized(pending) { ArrayList(pending) }

    /**
     * Sends the collected states; they are dropped only after the backend took them, so a failed
     * report is retried with the next one.
     */
    suspend fun report(client: ApiClient) {
        val states = pendingStates()
        if (states.isEmpty()) return
        try {
            client.service.submit(states)
            synchronized(pending) { pending.removeAll(states.toSet()) }
        } catch (e: Exception) {
            LogSink.logError("Unable to report SDK states", null, e)
        }
    }
}
