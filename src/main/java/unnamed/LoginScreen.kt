package unnamed

import android.os.Bundle
import android.provider.Settings
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renmetra.app.api.data.Coupon
import com.renmetra.app.api.data.Login
import com.renmetra.app.api.data.response.BaseResponse
import com.renmetra.make.money.R
import org.koin.androidx.scope.ScopeFragment
import org.koin.java.KoinJavaComponent

/**
 * The sign-in controller a screen builds through [OnboardingControllers.create]: [open] (or
 * [start]) raises the sign-in sheet (AuthBottomSheetFragment) over the screen. A sign-in that
 * succeeds closes the sheet and runs [onLoggedIn]; one refused for too many devices closes it and
 * runs [onTooManyDevices]. The third and fifth services differ by screen (the app config or the
 * auth service; the Google result handler or the config) and are kept as given. The sheet's
 * e-mail form and password-reset form reach the backend through a [RegistrationFlow] (see
 * [connect]).
 */
class LoginScreen(
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val owner: Fragment,
    @JvmField val session: SessionProvider,
    @JvmField val service: CouponService,
    @JvmField val config: Any?,
    @JvmField val facebookLogin: FragmentLoginHandler,
    @JvmField val resultSource: Any?,
    @JvmField val analytics: AnalyticsHelper,
    @JvmField val onLoggedIn: Function0<*>,
    @JvmField val onTooManyDevices: Function0<*>,
) {
    var sheet: AuthBottomSheetFragment? = null

    /** What a Google sign-in result does; the Google service is not part of this program. */
    var onGoogleResult: (android.content.Intent?) -> Unit = {}

    init {
        // A Google sign-in result that reaches the screen (request 15136) is reported here.
        (resultSource as? ActivityResultHandler)?.screen = this
    }

    fun open() {
        start()
    }

    fun start() {
        if (sheet?.isAdded == true) return
        val newSheet = AuthBottomSheetFragment(
            DismissListener { sheet = null },
            KoinJavaComponent.get<CacheStore>(CacheStore::class.java)
        )
        sheet = newSheet
        // The sheet builds its forms in onCreateView; they are connected once its view exists.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f !== newSheet) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                connect(newSheet)
            }
        }, false)
        newSheet.show(fragmentManager, TAG)
    }

    /**
     * Connects the sheet's forms. Continue on the e-mail form checks the fields, then logs in with
     * them (signing up instead when the backend does not know the credentials, with the coupon
     * entered); the session keeps the token and the e-mail, and [onLoginSuccess] follows. A refusal
     * for too many devices runs [onTooManyDevicesError]; other refusals show their message on the
     * visible form (a coupon's on the coupon views). The reset form asks for a reset link and shows
     * its success view once the link is sent.
     */
    private fun connect(sheet: AuthBottomSheetFragment) {
        val deviceId = Settings.Secure.getString(owner.requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val flow = RegistrationFlow(service, deviceId, analytics)
        var email = ""
        flow.onStart = StartHook { token, _, _ ->
            session.setToken(token)
            session.setEmail(email)
            onLoginSuccess()
        }
        flow.onError = object : Callback {
            override fun invoke(p1: Any?): Any? {
                when (val event = p1 as TextChangeEvent) {
                    TextChangeEvent.TOO_MANY_REGISTRATIONS -> onTooManyDevicesError()
                    TextChangeEvent.INVALID_COUPON -> sheet.showCouponError(event.text)
                    else -> sheet.showErrorText(event.text)
                }
                return Unit
            }
        }
        flow.onNoNetwork = { sheet.showErrorText(R.string.error_unspecified) }
        flow.onUnknownError = object : Callback {
            override fun invoke(p1: Any?): Any? {
                sheet.authReset.showSuccess()
                return Unit
            }
        }
        // "New user" / "already have an account" switch the sheet between sign-up and login: the
        // modal's texts and coupon card, and on the e-mail form the coupon field (sign-up) or the
        // forgot-password link (login), as AuthModeChangeHandler does.
        val form = sheet.authEmail
        sheet.onAnimate = { mode ->
            sheet.authModal.setState(mode)
            form.layout.couponView.visibility = if (mode == AuthMode.SIGN_UP) View.VISIBLE else View.GONE
            form.layout.forgotPasswordTextView.visibility = if (mode == AuthMode.SIGN_UP) View.GONE else View.VISIBLE
        }
        sheet.onAnimate(AuthMode.LOGIN)
        val animate = form.onContinue
        form.onContinue = {
            animate?.invoke()
            val entered = form.layout.emailEditText.text.toString().trim()
            val password = form.layout.passwordInput.editText?.text?.toString() ?: ""
            when {
                entered.isEmpty() -> sheet.showErrorText(R.string.error_email_blank)
                !Patterns.EMAIL_ADDRESS.matcher(entered).matches() -> sheet.showErrorText(R.string.error_email_not_valid)
                password.isEmpty() -> sheet.showErrorText(R.string.error_password_blank)
                else -> {
                    email = entered
                    SignUpWithEmailHandler(analytics, flow).invoke(entered, password, form.layout.couponView.coupon)
                }
            }
        }
        // A coupon typed on either form is checked with the backend (after the 2 s pause or on its
        // button): an unknown or expired one shows the invalid-coupon error, a valid one its success.
        val checkCoupon: (String?) -> Unit = { entered ->
            val code = entered?.trim().orEmpty()
            if (code.isNotEmpty()) service.launch({ api -> api.fetchByKey(code) }, { result ->
                if ((result as BaseResponse<*>).data.let { it == null || (it as Coupon.Response).expired }) {
                    analytics.logEvent("coupon_error", null)
                    sheet.showCouponError(R.string.error_invalid_coupon)
                } else {
                    analytics.logEvent("apply_coupon_code", null)
                    sheet.authModal.layout.couponView.showSuccess(R.string.coupon_applied)
                    sheet.authEmail.layout.couponView.showSuccess(R.string.coupon_applied)
                }
            }, { code404, _ ->
                if (code404 == 404) sheet.showCouponError(R.string.error_invalid_coupon)
                code404 == 404
            })
        }
        // Facebook's button (shown while android_facebook_login is on) runs the SDK's login; the
        // token it hands back signs in with the backend like the e-mail form, with the coupon entered.
        sheet.authModal.layout.facebookAuthButton.setOnClickListener { startFacebookLogin() }
        facebookLogin.tokenCallback = object : Function2<Any?, Any?, Any?> {
            override fun invoke(tokenId: Any?, userId: Any?): Any? = service.launch({ api ->
                api.requestFacebookLogin(Login.FacebookRequest(userId as String, tokenId as String, deviceId, sheet.authModal.layout.couponView.coupon))
            }, { result ->
                flow.onStart.onAuthenticated(((result as BaseResponse<*>).data as Login.Response).token, AuthMethod.FACEBOOK, AuthAction.LOGIN)
            }, { code, error ->
                flow.handleError(code, error) { flow.onError.invoke(TextChangeEvent.SOMETHING_WENT_WRONG) }
                true
            })
        }
        sheet.authModal.layout.couponView.onCouponCheck = checkCoupon
        form.layout.couponView.onCouponCheck = checkCoupon
        sheet.onPasswordReset = { entered ->
            val address = entered.trim()
            if (address.isEmpty()) sheet.showErrorText(R.string.error_email_blank)
            else AuthResponseHandler(flow, 3).invoke(address)
        }
    }

    /** Facebook's button: the login runs from the screen, its token comes back to [facebookLogin]. */
    fun startFacebookLogin() {
        (owner as? ScopeFragment)?.let { facebookLogin.startLogin(it) }
    }

    fun onLoginSuccess() {
        close()
        onLoggedIn.invoke()
    }

    fun onTooManyDevicesError() {
        close()
        onTooManyDevices.invoke()
    }

    fun close() {
        sheet?.takeIf { it.isAdded }?.dismiss()
        sheet = null
    }

    companion object {
        const val TAG = "AuthBottomSheetFragment"
    }
}
