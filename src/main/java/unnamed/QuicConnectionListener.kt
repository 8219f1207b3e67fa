package unnamed

import com.renmetra.app.minion.service.ProxyService

/**
 * The QUIC transport's service-state listener, registered on [Storage] while the QUIC transport
 * is chosen (the legacy transport registers its [ConnectionManager] instead): while the state is
 * ACTIVE the service keeps a QUIC connection (an active one is kept, a missing or dead one is
 * made again), in any other state the connection is stopped.
 */
class QuicConnectionListener(private val service: ProxyService) : ServiceStateListener {
    override fun onStateChanged(state: ServiceState) {
        if (state == ServiceState.ACTIVE) {
            service.configureConnection()
        } else {
            service.connection?.stop()
        }
    }
}
