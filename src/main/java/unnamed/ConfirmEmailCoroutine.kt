package unnamed

import com.renmetra.app.api.data.ConfirmEmail
import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch: confirms the signed-in user's e-mail with [code]. Java builds
 * it as `new ConfirmEmailCoroutine(source, code, null)`; the last argument is the unused
 * continuation slot of the compiled lambda. The fragment starts it only while a session exists.
 */
class ConfirmEmailCoroutine(
    private val source: ObservableSource,
    private val code: String
) : suspend (ApiService) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(source: ObservableSource, code: String, completion: Continuation<*>?) : this(source, code)

    override suspend fun invoke(api: ApiService): Any? =
        api.confirmEmail(source.sessionProvider.getToken()!!, ConfirmEmail.Request(code))
}
