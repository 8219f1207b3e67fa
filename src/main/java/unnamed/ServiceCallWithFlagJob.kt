package unnamed

import kotlin.coroutines.Continuation

/**
 * Queries by name with both middle arguments null, forwarding only the flag. Built as
 * `ServiceCallWithFlagJob(key, flag, null)`.
 */
class ServiceCallWithFlagJob(
    private val name: String,
    private val flag: Boolean?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiService) -> Any? {

    override suspend fun invoke(api: ApiService): Any? = api.query(name, null, null, flag)
}
