package unnamed

import android.view.View

/**
 * The sign-in sheet's reset-password form. The sheet assigns the layout and the actions; the
 * buttons call the actions through these properties, so reassigning one changes what they do.
 */
class ResetPasswordController {
    lateinit var layout: ResetPasswordBinding
    var animate: () -> Unit = {}
    var onBack: () -> Unit = {}
    var onDismissRequest: () -> Unit = {}
    var onReset: (String) -> Unit = {}

    /** The link was sent: the form gives way to the success view. */
    fun showSuccess() {
        animate()
        layout.resetPassword.visibility = View.GONE
        layout.resetPasswordSuccess.visibility = View.VISIBLE
    }

    /** From the success view back to the e-mail form, the reset form reset for a next time. */
    fun goBack() {
        layout.resetPasswordSuccess.visibility = View.GONE
        layout.resetPassword.visibility = View.VISIBLE
        onBack()
    }
}
