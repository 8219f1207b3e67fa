package unnamed

import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch: the payout data for the token given as the channel. Java
 * builds it as `new ValueSaveCoroutine(channel, null)`.
 */
class ValueSaveCoroutine(private val channel: String) : suspend (ApiService) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(channel: String, completion: Continuation<*>?) : this(channel)

    override suspend fun invoke(api: ApiService): Any? = api.handleKey(channel = channel)
}
