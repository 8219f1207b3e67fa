package unnamed

import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch: the earnings of a referral code. Java builds it as
 * `new ValueStoreCoroutine(code, null)`.
 */
class ValueStoreCoroutine(private val value: String) : suspend (ApiService) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(value: String, completion: Continuation<*>?) : this(value)

    override suspend fun invoke(api: ApiService): Any? = api.storeValue(value = value)
}
