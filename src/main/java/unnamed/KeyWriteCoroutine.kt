package unnamed

import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch: the referral earnings (number of referred users) of the user
 * the token belongs to. Java builds it as `new KeyWriteCoroutine(token, null)`.
 */
class KeyWriteCoroutine(private val token: String) : suspend (ApiService) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(token: String, completion: Continuation<*>?) : this(token)

    override suspend fun invoke(api: ApiService): Any? = api.referralEarnings(token)
}
