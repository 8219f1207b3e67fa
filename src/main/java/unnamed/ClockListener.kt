package unnamed

import com.renmetra.app.minion.service.ProxyService

/**
 * R8-merged no-argument callbacks of the proxy service; kind picks the body. Kind 5, the session
 * clock's listener: the service rebuilds its connection.
 */
class ClockListener(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (target as ProxyService).restart()
            else -> throw IllegalArgumentException("No callback body for kind $kind")
        }
    }
}
