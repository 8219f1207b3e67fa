package unnamed

import com.renmetra.app.minion.service.ProxyService

/**
 * R8-merged one-argument callbacks of the proxy service; kind picks the body. Kind 1, the saved
 * transport type changed: the service reports the new sdk_type and, while sharing is active,
 * connects again over the new transport.
 */
class ServiceCallback(private val target: Any, private val kind: Int) : (TransportType) -> Unit {
    override fun invoke(type: TransportType) {
        when (kind) {
            1 -> (target as ProxyService).changeSdkType()
            else -> throw IllegalArgumentException("No callback body for kind $kind")
        }
    }
}
