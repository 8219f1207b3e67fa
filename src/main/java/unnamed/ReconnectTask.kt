package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reconnects a connection the control server dropped (CaseDispatchFunction kind 16, run with
 * runBlocking). Java builds it as `new ReconnectTask(manager, connection, null, attempt)`.
 */
class ReconnectTask(
    private val manager: ConnectionManager,
    private val connection: Connection,
    private val attempt: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    constructor(manager: ConnectionManager, connection: Connection, completion: Continuation<*>?, attempt: Int) : this(manager, connection, attempt)

    override suspend fun invoke(scope: CoroutineScope) {
        manager.reconnect(connection, attempt)
    }
}
