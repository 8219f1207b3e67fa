/*
 * Handles every click on the password reset request screen with one listener type, choosing the
 * action from the integer clickType given at construction. Values 0 to 3 open the email app, go
 * back, submit the address or return to login, and any other value reopens the email field.
 * Submitting reads the trimmed address, stores it and its validity in the presenter state, then
 * starts the reset call only for a valid address.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.renmetra.app.ui.resetpassword.request.RequestPasswordResetFragment
import com.renmetra.make.money.R
import org.koin.android.ext.android.get

class RequestPasswordResetClickListener(
    val fragment: RequestPasswordResetFragment,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            CLICK_TYPE_OPEN_EMAIL -> {
                fragment.get<AnalyticsHelper>().logEvent(ANALYTICS_EVENT_OPEN_EMAIL, null)
                try {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                    // A null context skips the launch without any message; a device with no app
                    // for the email category lands in the catch and shows a toast.
                    fragment.context?.startActivity(intent)
                } catch (error: ActivityNotFoundException) {
                    Toast.makeText(fragment.context, R.string.error_email_app_not_found, Toast.LENGTH_SHORT).show()
                }
            }
            CLICK_TYPE_BACK -> {
                // Back and back-to-login behave the same: one step up the navigation stack.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            CLICK_TYPE_CONTINUE -> {
                fragment.get<AnalyticsHelper>().logEvent(ANALYTICS_EVENT_SEND_LINK, null)
                val actionSubscriber = (fragment.lazyValue as Lazy<*>).value as RequestPasswordResetPresenter
                val email = fragment.binding.emailInput.text.toString().trim()
                val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                // State is posted before the check, so an invalid or blank address still reaches
                // the presenter with isEmailValid false.
                actionSubscriber.postState { state -> state.copy(email = email, isEmailValid = isEmailValid) }
                if (isEmailValid && email.isNotEmpty()) {
                    // The request runs through the presenter's session, with onResetLinkSent as
                    // the callback.
                    actionSubscriber.session.launch(
                        { api -> api.passwordResetJob(email) },
                        actionSubscriber::onResetLinkSent
                    )
                }
            }
            CLICK_TYPE_BACK_TO_LOGIN -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            else -> { // re-enter email
                fragment.get<AnalyticsHelper>().logEvent(ANALYTICS_EVENT_RE_ENTER_EMAIL, null)
                // Hides the "e-mail sent" dialog and raises the keyboard on the email field so the
                // address can be typed again.
                fragment.binding.successLayout.visibility = View.GONE
                (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(fragment.binding.emailInput, 0)
            }
        }
    }

    companion object {
        /**
         * Callers pass these raw values as clickType; any number outside 0 to 3 falls to the
         * re-enter branch.
         */
        private const val CLICK_TYPE_OPEN_EMAIL = 0
        private const val CLICK_TYPE_BACK = 1
        private const val CLICK_TYPE_CONTINUE = 2
        private const val CLICK_TYPE_BACK_TO_LOGIN = 3

        private const val ANALYTICS_EVENT_OPEN_EMAIL = "request_password_reset_open_email"
        private const val ANALYTICS_EVENT_SEND_LINK = "request_password_reset_send_link"
        private const val ANALYTICS_EVENT_RE_ENTER_EMAIL = "request_password_reset_reenter_email"
    }
}
