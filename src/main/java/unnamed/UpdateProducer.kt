package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The notification centre's source: asks [fetch] for the current notifications every
 * [periodMillis] while collected and emits each list it gets (null = nothing new).
 */
class UpdateProducer(
    private val fetch: suspend () -> List<Any?>?,
    private val periodMillis: Long = 60_000L,
) {
    val updates: Flow<List<Any?>> = flow {
        while (true) {
            fetch()?.let { emit(it) }
            delay(periodMillis)
        }
    }
}
