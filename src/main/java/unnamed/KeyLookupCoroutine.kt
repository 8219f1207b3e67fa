package unnamed

import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch: the achievements of the user the token belongs to. Java
 * builds it as `new KeyLookupCoroutine(token, null)`; the second argument is the unused
 * continuation slot of the compiled lambda.
 */
class KeyLookupCoroutine(private val token: String) : suspend (ApiService) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(token: String, completion: Continuation<*>?) : this(token)

    override suspend fun invoke(api: ApiService): Any? = api.lookup(token)
}
