/*
 * Binds the sheet's first view to replaceable click actions. init attaches fixed listeners that
 * call the link properties, and those properties start as no-ops. Callers can therefore assign the
 * links after construction, and each click runs whichever lambda is current. setState must be
 * called to apply a mode. It sets texts and visibility, rebinds the new-user link, hides the error
 * and reports true through loginCheck.
 */
package unnamed

import android.view.View
import com.renmetra.make.money.R
import org.koin.java.KoinJavaComponent

/**
 * The sign-in sheet's first view: the choice of e-mail, Google or Facebook, the gift code and the
 * terms. [setState] shows it for logging in or for signing up; the links run the actions the
 * sheet assigns. Facebook is offered only while the flag `android_facebook_login` is on.
 */
class AuthModalController(
    @JvmField val layout: ModalAuthBinding,
    @JvmField val animate: () -> Unit,
    @JvmField val analytics: CacheStore
) {
    /**
     * Each listener calls the property at click time, so a later assignment takes effect without
     * re-registering.
     */
    var termsLink: () -> Unit = {}
    var signUpLink: () -> Unit = {}
    var infoLink: () -> Unit = {}
    var loginCheck: (Boolean) -> Unit = {}
    var alternateLink: () -> Unit = {}
    var loginLink: () -> Unit = {}
    var cancelLink: () -> Unit = {}

    /**
     * Starts as LOGIN, but the views show no mode until setState runs.
     */
    var state: AuthMode = AuthMode.LOGIN
        private set

    init {
        layout.emailAuthButton.setOnClickListener { loginLink() }
        layout.closeImageView.setOnClickListener { cancelLink() }
        layout.tosTextView.setOnClickListener { termsLink() }
        layout.couponView.onAnimateTransition = { animate() }
        layout.couponCardView.setOnClickListener { infoLink() }
    }

    fun setState(mode: AuthMode) {
        state = mode
        // The flag is read from Koin on each call, so a change shows up the next time a mode is
        // set.
        val facebook = KoinJavaComponent.get<FeatureFlagRegistry>(FeatureFlagRegistry::class.java)
            .getFlag("android_facebook_login").isEnabled()
        layout.facebookAuthButton.visibility = if (facebook) View.VISIBLE else View.GONE
        when (mode) {
            AuthMode.LOGIN -> {
                layout.titleTextView.setText(R.string.auth_welcome_back)
                layout.emailAuthButton.setText(R.string.auth_login_with_email)
                layout.couponCardView.visibility = View.GONE
                layout.tosTextView.visibility = View.GONE
                layout.newUserTextView.setText(R.string.auth_new_user)
                // The listener is replaced on every call. In login mode it leads to signUpLink,
                // and in sign-up mode to alternateLink.
                layout.newUserTextView.setOnClickListener { signUpLink() }
            }
            AuthMode.SIGN_UP -> {
                layout.titleTextView.setText(R.string.auth_lets_start)
                layout.emailAuthButton.setText(R.string.auth_sign_up_with_email)
                layout.couponCardView.visibility = View.VISIBLE
                layout.tosTextView.visibility = View.VISIBLE
                layout.newUserTextView.setText(R.string.auth_already_have_account)
                layout.newUserTextView.setOnClickListener { alternateLink() }
            }
        }
        // Switching mode clears any earlier error before loginCheck(true) is reported.
        layout.errorTextView.visibility = View.GONE
        loginCheck(true)
    }
}
