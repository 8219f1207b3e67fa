package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The dashboard's notification collector (launched on resume, cancelled on pause): hands every
 * list [producer] emits to each of the controller's listeners. Built from Java as
 * `new NotificationCoroutine(producer, controller, null, 4)`.
 */
class NotificationCoroutine(
    private val producer: UpdateProducer,
    private val controller: NotificationController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        producer.updates.collect { notifications ->
            for (listener in controller.listeners.toList()) {
                (listener as Function1<Any?, Any?>).invoke(notifications)
            }
        }
    }
}
