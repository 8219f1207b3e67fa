package unnamed

import com.renmetra.app.api.data.Login
import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch (AccountViewModel, ReferenceInvoker case 6): signs in with a
 * Google user id and access token for the installation's id ([vid]), without a coupon.
 * Java builds it as `new SecondUpdateRequest(userId, accessToken, vid, null)`.
 */
class SecondUpdateRequest(
    private val userId: String,
    private val accessToken: String,
    private val vid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ApiService) -> Any? {

    override suspend fun invoke(api: ApiService): Any? =
        api.requestGoogleLogin(Login.GoogleRequest(userId, accessToken, vid, null))
}
