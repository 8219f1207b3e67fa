package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.koin.androidx.scope.ScopeFragment
import org.koin.java.KoinJavaComponent

/**
 * The sign-in controller a screen builds through [OnboardingControllers.create]: [open] (or
 * [start]) raises the sign-in sheet (AuthBottomSheetFragment) over the screen. A sign-in that
 * succeeds closes the sheet and runs [onLoggedIn]; one refused for too many devices closes it and
 * runs [onTooManyDevices]. The third and fifth services differ by screen (the app config or the
 * auth service; the Google result handler or the config) and are kept as given.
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
        newSheet.show(fragmentManager, TAG)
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
