package unnamed

import com.renmetra.app.api.data.NewPassword
import kotlin.coroutines.Continuation

/**
 * Request for CouponService.launch: sets the new password with the token from the reset e-mail.
 * Java builds it as `new ChangePasswordRequest(password, token, null)`.
 */
class ChangePasswordRequest(private val newPassword: String, private val token: String) : suspend (ApiService) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(newPassword: String, token: String, completion: Continuation<*>?) : this(newPassword, token)

    override suspend fun invoke(api: ApiService): Any? = api.setNewPassword(NewPassword.Request(newPassword, token))
}
