package unnamed

import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch: the signed-in user's profile for the token given as value
 * (the More screen's first call; CaseDispatchFunction 10 then asks for the payout). Java builds it
 * as `new ValueStoreCoroutine(token, null)`.
 */
class ValueStoreCoroutine(private val value: String) : suspend (ApiService) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(value: String, completion: Continuation<*>?) : this(value)

    override suspend fun invoke(api: ApiService): Any? = api.fetchAuthorized(value)
}
