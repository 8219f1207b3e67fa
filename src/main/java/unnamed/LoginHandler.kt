package unnamed

import android.provider.Settings
import android.util.Patterns
import com.renmetra.app.api.data.Login
import com.renmetra.app.ui.login.LoginFragment

/**
 * E-mail login of LoginFragment's Koin scope: checks the fields, sends the login request through
 * [service], keeps the session it returns, and reports to the screen through LambdaDispatcher
 * kinds 17 (signed in), 19 (password blank), 21 (e-mail blank) and 22 (e-mail not valid) while its
 * view exists.
 */
class LoginHandler(@JvmField val service: CouponService, private val fragment: LoginFragment) {

    fun login(username: String, password: String, coupon: String?) {
        val email = username.trim()
        when {
            email.isEmpty() -> ifViewActive(21)
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> ifViewActive(22)
            password.isEmpty() -> ifViewActive(19)
            else -> {
                // The device is identified by its Android id, as the backend counts devices per account.
                val vid = Settings.Secure.getString(fragment.requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                service.launch({ api -> api.login(email, password, vid) }, { result ->
                    val token = ((result as? com.renmetra.app.api.data.response.BaseResponse<*>)?.data as? Login.Response)?.token
                    service.session.setToken(token)
                    service.session.setEmail(email)
                    ifViewActive(17)
                })
            }
        }
    }

    private fun ifViewActive(kind: Int) {
        if (fragment.view != null) LambdaDispatcher(kind).invoke(fragment)
    }
}
