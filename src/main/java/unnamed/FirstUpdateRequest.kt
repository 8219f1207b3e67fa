package unnamed

import com.renmetra.app.api.data.Login
import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch (AccountViewModel, ReferenceInvoker case 5): signs in with a
 * Facebook user id and access token for the installation's id ([vid]), without a coupon.
 * Java builds it as `new FirstUpdateRequest(userId, accessToken, vid, null)`.
 */
class FirstUpdateRequest(
    private val userId: String,
    private val accessToken: String,
    private val vid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ApiService) -> Any? {

    override suspend fun invoke(api: ApiService): Any? =
        api.requestFacebookLogin(Login.FacebookRequest(userId, accessToken, vid, null))
}
