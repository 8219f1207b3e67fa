package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reconnects after the control-server connection failed (CaseDispatchFunction kind 16, run with
 * runBlocking): the manager drops the failed WebSocket and connects again, taking the next host.
 * Java builds it as `new ReconnectTask(manager, connection, null, kind)`.
 */
class ReconnectTask(
    private val manager: ConnectionManager,
    private val connection: WebSocketConnector,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    constructor(manager: ConnectionManager, connection: WebSocketConnector, completion: Continuation<*>?, kind: Int) : this(manager, connection, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        manager.stop()
        manager.start()
    }
}
