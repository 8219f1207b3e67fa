/*
 * Builds and drives a bottom-sheet sign-in dialog whose root holds three sibling panels: a modal
 * with the provider buttons, an email login/sign-up form, and a password-reset form. onCreateView
 * binds every view of the inflated layout by hand, then wires three controllers whose callbacks
 * switch panels by toggling visibility. Each switch goes through animateTransitions, which starts
 * a delayed transition on the root's parent so the next layout change is animated. The fragment
 * also holds the current AuthMode, passes coupon text between the modal and email panels, and
 * routes error text to whichever form is showing. Back presses are handled by handleBackPressed,
 * which returns false only when the modal panel is the one showing.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.renmetra.app.ui.login.CouponView
import com.renmetra.make.money.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

/**
 * The DismissListener is kept as a public property; the CacheStore is handed to the modal
 * controller and used to log error events.
 */
class AuthBottomSheetFragment(val onDismissRequest: DismissListener, private val delegate: CacheStore) :
    BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any method that reads it before then throws because the property
     * is lateinit.
     */
    lateinit var binding: AuthSheetBinding
    /**
     * The scope is only used to run the dialog's sheet update on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * The three controllers are created in onCreateView, one per panel, and their callbacks are
     * replaced there with the fragment's panel-switching logic.
     */
    lateinit var authModal: AuthModalController
    lateinit var authEmail: EmailAuthController
    lateinit var authReset: ResetPasswordController

    /**
     * Runs after onCreateView, so authModal already exists; it applies the stored authMode to the
     * modal panel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        authModal.setState(authMode)
    }

    /**
     * Default no-op callbacks, so callers that never set them don't need a null check.
     */
    var onEmailChanged: (String, String) -> Unit = { _, _ -> }
    var onPasswordChanged: (String, String) -> Unit = { _, _ -> }

    /**
     * Receives the new mode each time the modal's sign-up or alternate link switches between LOGIN
     * and SIGN_UP.
     */
    var onAnimate: (AuthMode) -> Unit = {}

    /**
     * Builds the custom dialog with this fragment and the fragment's theme, makes it hideable, and
     * adds a status-bar callback to its behavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = AuthBottomSheetDialog(
            savedInstanceState,
            this,
            requireContext(),
            theme
        )

        bottomSheetDialog.behavior.isHideable = true
        bottomSheetDialog.behavior.addBottomSheetCallback(BottomSheetStatusBarHelper())
        // Dispatchers.Main is not immediate, so updateSheetUi runs on a later main-thread pass,
        // after this method has returned the dialog.
        scope.launch {
            bottomSheetDialog.updateSheetUi()
        }
        return bottomSheetDialog
    }

    /**
     * Holds the status-bar top inset plus the keyboard bottom inset; both panel-height
     * calculations subtract it from a measured parent height.
     */
    var bottomInset: Int = 0
    /**
     * Starts in LOGIN; only the modal's sign-up and alternate links change it.
     */
    private var authMode = AuthMode.LOGIN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the sheet's views; a missing view fails with its resource name.
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The inflated root must be a NestedScrollView, since it is cast to one below; the three
        // panels are its descendants.
        val view = inflater.inflate(R.layout.auth_bottom_sheet, container, false)
        val authLayoutView = ViewBindings.findChildViewById<View>(view, R.id.authLayout)
            ?: missingView(view, R.id.authLayout)
        val authButton = ViewBindings.findChildViewById<View>(authLayoutView, R.id.authButton) as Button?
            ?: missingView(authLayoutView, R.id.authButton)
        val backTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.backTextView) as MaterialTextView?
            ?: missingView(authLayoutView, R.id.backTextView)
        // Views such as this barrier are looked up only to check that they exist; the result is
        // discarded and no binding receives it.
        ViewBindings.findChildViewById<View>(authLayoutView, R.id.buttonBarrier) as Barrier?
            ?: missingView(authLayoutView, R.id.buttonBarrier)
        ViewBindings.findChildViewById<View>(authLayoutView, R.id.buttonGuideline) as Guideline?
            ?: missingView(authLayoutView, R.id.buttonGuideline)
        val cancelTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.cancelTextView) as TextView?
            ?: missingView(authLayoutView, R.id.cancelTextView)
        // Ids such as couponView, errorTextView and titleTextView occur in more than one panel, so
        // each lookup is scoped to that panel's root to get that panel's copy.
        val couponView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.couponView) as CouponView?
            ?: missingView(authLayoutView, R.id.couponView)
        val emailEditText = ViewBindings.findChildViewById<View>(authLayoutView, R.id.emailEditText) as EditText?
            ?: missingView(authLayoutView, R.id.emailEditText)
        val emailErrorTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.emailErrorTextView) as TextView?
            ?: missingView(authLayoutView, R.id.emailErrorTextView)
        ViewBindings.findChildViewById<View>(authLayoutView, R.id.emailInputTitleTextView) as TextView?
            ?: missingView(authLayoutView, R.id.emailInputTitleTextView)
        val errorTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.errorTextView) as TextView?
            ?: missingView(authLayoutView, R.id.errorTextView)
        val forgotPasswordTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.forgotPasswordTextView) as TextView?
            ?: missingView(authLayoutView, R.id.forgotPasswordTextView)
        ViewBindings.findChildViewById<View>(authLayoutView, R.id.headerView) as MaterialCardView?
            ?: missingView(authLayoutView, R.id.headerView)
        val passwordErrorTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.passwordErrorTextView) as TextView?
            ?: missingView(authLayoutView, R.id.passwordErrorTextView)
        val passwordHintTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.passwordHintTextView) as MaterialTextView?
            ?: missingView(authLayoutView, R.id.passwordHintTextView)
        val passwordInput = ViewBindings.findChildViewById<View>(authLayoutView, R.id.passwordInput) as TextInputLayout?
            ?: missingView(authLayoutView, R.id.passwordInput)
        val passwordInputHint = ViewBindings.findChildViewById<View>(authLayoutView, R.id.passwordInputHint) as TextInputEditText?
            ?: missingView(authLayoutView, R.id.passwordInputHint)
        val passwordInputTitleTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.passwordInputTitleTextView) as TextView?
            ?: missingView(authLayoutView, R.id.passwordInputTitleTextView)
        val titleTextView = ViewBindings.findChildViewById<View>(authLayoutView, R.id.titleTextView) as TextView?
            ?: missingView(authLayoutView, R.id.titleTextView)
        // The panel root is cast after its children are found; a view of the wrong type fails with
        // ClassCastException rather than the missing-view message.
        val authLayoutRoot = authLayoutView as ConstraintLayout
        val authLayoutBinding = AuthLayoutBinding(
            authLayoutRoot, authButton, backTextView, cancelTextView,
            couponView, emailEditText, emailErrorTextView, errorTextView, forgotPasswordTextView,
            passwordErrorTextView, passwordHintTextView, passwordInput, passwordInputHint,
            passwordInputTitleTextView, titleTextView
        )
        val scrollView = view as NestedScrollView

        // The modal panel is looked up from the sheet root, not from the email panel.
        val modalAuthView = ViewBindings.findChildViewById<View>(view, R.id.modalAuth)
            ?: missingView(view, R.id.modalAuth)
        ViewBindings.findChildViewById<View>(modalAuthView, R.id.authSwitchDivider) as MaterialDivider?
            ?: missingView(modalAuthView, R.id.authSwitchDivider)
        val closeImageView = ViewBindings.findChildViewById<View>(modalAuthView, R.id.closeImageView) as ImageView?
            ?: missingView(modalAuthView, R.id.closeImageView)
        val couponCardView = ViewBindings.findChildViewById<View>(modalAuthView, R.id.couponCardView) as MaterialCardView?
            ?: missingView(modalAuthView, R.id.couponCardView)
        val modalCouponView = ViewBindings.findChildViewById<View>(modalAuthView, R.id.couponView) as CouponView?
            ?: missingView(modalAuthView, R.id.couponView)
        val modalAuthRoot = modalAuthView as ConstraintLayout
        val dividerLayout = ViewBindings.findChildViewById<View>(modalAuthView, R.id.dividerLayout) as ConstraintLayout?
            ?: missingView(modalAuthView, R.id.dividerLayout)
        ViewBindings.findChildViewById<View>(modalAuthView, R.id.dividerText) as TextView?
            ?: missingView(modalAuthView, R.id.dividerText)
        val emailAuthButton = ViewBindings.findChildViewById<View>(modalAuthView, R.id.emailAuthButton) as Button?
            ?: missingView(modalAuthView, R.id.emailAuthButton)
        val modalErrorTextView = ViewBindings.findChildViewById<View>(modalAuthView, R.id.errorTextView) as TextView?
            ?: missingView(modalAuthView, R.id.errorTextView)
        val facebookAuthButton = ViewBindings.findChildViewById<View>(modalAuthView, R.id.facebookAuthButton) as MaterialButton?
            ?: missingView(modalAuthView, R.id.facebookAuthButton)
        val googleAuthButton = ViewBindings.findChildViewById<View>(modalAuthView, R.id.googleAuthButton) as MaterialButton?
            ?: missingView(modalAuthView, R.id.googleAuthButton)
        val newUserTextView = ViewBindings.findChildViewById<View>(modalAuthView, R.id.newUserTextView) as TextView?
            ?: missingView(modalAuthView, R.id.newUserTextView)
        val modalTitleTextView = ViewBindings.findChildViewById<View>(modalAuthView, R.id.titleTextView) as TextView?
            ?: missingView(modalAuthView, R.id.titleTextView)
        val tosTextView = ViewBindings.findChildViewById<View>(modalAuthView, R.id.tosTextView) as TextView?
            ?: missingView(modalAuthView, R.id.tosTextView)
        val modalAuthBinding = ModalAuthBinding(
            modalAuthRoot, closeImageView, couponCardView,
            modalCouponView, modalAuthRoot, dividerLayout, emailAuthButton,
            modalErrorTextView, facebookAuthButton, googleAuthButton, newUserTextView,
            modalTitleTextView, tosTextView
        )

        // The reset panel holds both the request form and the success view, which
        // handleBackPressed checks separately.
        val resetView = ViewBindings.findChildViewById<View>(view, R.id.resetPasswordLayout)
            ?: missingView(view, R.id.resetPasswordLayout)
        val resetBackTextView = ViewBindings.findChildViewById<View>(resetView, R.id.backTextView) as MaterialTextView?
            ?: missingView(resetView, R.id.backTextView)
        ViewBindings.findChildViewById<View>(resetView, R.id.buttonBarrier) as Barrier?
            ?: missingView(resetView, R.id.buttonBarrier)
        ViewBindings.findChildViewById<View>(resetView, R.id.buttonGuideline) as Guideline?
            ?: missingView(resetView, R.id.buttonGuideline)
        val resetCancelTextView = ViewBindings.findChildViewById<View>(resetView, R.id.cancelTextView) as TextView?
            ?: missingView(resetView, R.id.cancelTextView)
        ViewBindings.findChildViewById<View>(resetView, R.id.descriptionTextView) as TextView?
            ?: missingView(resetView, R.id.descriptionTextView)
        val resetEmailEditText = ViewBindings.findChildViewById<View>(resetView, R.id.emailEditText) as EditText?
            ?: missingView(resetView, R.id.emailEditText)
        val resetEmailErrorTextView = ViewBindings.findChildViewById<View>(resetView, R.id.emailErrorTextView) as TextView?
            ?: missingView(resetView, R.id.emailErrorTextView)
        ViewBindings.findChildViewById<View>(resetView, R.id.emailImageView) as ImageView?
            ?: missingView(resetView, R.id.emailImageView)
        ViewBindings.findChildViewById<View>(resetView, R.id.emailInputTitleTextView) as TextView?
            ?: missingView(resetView, R.id.emailInputTitleTextView)
        val resetErrorTextView = ViewBindings.findChildViewById<View>(resetView, R.id.errorTextView) as TextView?
            ?: missingView(resetView, R.id.errorTextView)
        ViewBindings.findChildViewById<View>(resetView, R.id.headerView) as MaterialCardView?
            ?: missingView(resetView, R.id.headerView)
        ViewBindings.findChildViewById<View>(resetView, R.id.lockImageView) as ImageView?
            ?: missingView(resetView, R.id.lockImageView)
        val resetPassword = ViewBindings.findChildViewById<View>(resetView, R.id.resetPassword) as ConstraintLayout?
            ?: missingView(resetView, R.id.resetPassword)
        val resetPasswordButton = ViewBindings.findChildViewById<View>(resetView, R.id.resetPasswordButton) as Button?
            ?: missingView(resetView, R.id.resetPasswordButton)
        val resetPasswordSuccess = ViewBindings.findChildViewById<View>(resetView, R.id.resetPasswordSuccess) as ConstraintLayout?
            ?: missingView(resetView, R.id.resetPasswordSuccess)
        val successDescriptionTextView = ViewBindings.findChildViewById<View>(resetView, R.id.successDescriptionTextView) as TextView?
            ?: missingView(resetView, R.id.successDescriptionTextView)
        ViewBindings.findChildViewById<View>(resetView, R.id.successTitleTextView) as TextView?
            ?: missingView(resetView, R.id.successTitleTextView)
        ViewBindings.findChildViewById<View>(resetView, R.id.titleTextView) as TextView?
            ?: missingView(resetView, R.id.titleTextView)
        val resetRoot = resetView as ConstraintLayout
        val resetBinding = ResetPasswordBinding(
            resetRoot, resetBackTextView, resetCancelTextView, resetEmailEditText,
            resetEmailErrorTextView, resetErrorTextView, resetPassword, resetPasswordButton,
            resetPasswordSuccess, successDescriptionTextView
        )
        // The combined binding keeps the scroll view as root and the three panel bindings as its
        // children.
        binding = AuthSheetBinding(scrollView, authLayoutBinding, modalAuthBinding, resetBinding, 6)

        // If the root has no window insets yet, the offset falls back to 0. Example: a 24 px
        // status bar and an 800 px keyboard give 824.
        bottomInset =
            ViewCompat.getRootWindowInsets(scrollView)?.let {
                it.getInsets(WindowInsetsCompat.Type.statusBars()).top +
                    it.getInsets(WindowInsetsCompat.Type.ime()).bottom
            } ?: 0

        // Each time insets arrive, the email panel, while visible, is resized to fill its parent
        // minus bottomInset. Example: parent 2000 px with bottomInset 824 gives a height of 1176.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets: Insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.mandatorySystemGestures())
            if (binding.authLayout.root.isVisible) {
                binding.authLayout.root.updateLayoutParams {
                    val height =
                        (binding.root.parent as ViewGroup).measuredHeight - bottomInset
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = height
                }
            }
            // Bottom padding keeps content clear of the navigation bar; the insets are returned
            // unconsumed so child views still receive them.
            view.updatePadding(bottom = insets.bottom)
            windowInsets
        }

        // The modal controller gets the fragment's animation function and the store; its link
        // callbacks are set here to switch panels or change mode.
        authModal = AuthModalController(binding.modalAuth, ::animateTransitions, delegate).apply {
            termsLink = {
                onNavigate()
            }
            // Sign-up and the alternate link only change authMode, tell onAnimate, and animate;
            // they don't change which panel is visible.
            signUpLink = {
                authMode = AuthMode.SIGN_UP
                onAnimate(authMode)
                animateTransitions()
            }

            // Animates first so the panel swap made by showCouponView is captured by the
            // transition.
            infoLink = {
                animateTransitions()
                showCouponView()
            }

            // The modal root's enabled state follows the value the controller passes.
            loginCheck = {
                binding.modalAuth.root.isEnabled = it
            }

            alternateLink = {
                authMode = AuthMode.LOGIN
                onAnimate(authMode)
                animateTransitions()
            }
            // Opening the email form installs its back and forgot-password listeners each time,
            // then shows the form, hides the modal and focuses the email field.
            loginLink = {
                binding.authLayout.backTextView.setOnClickListener {
                    // Back from the email form returns to the modal.
                    binding.authLayout.root.visibility = View.GONE
                    binding.modalAuth.root.visibility = View.VISIBLE
                    animateTransitions()
                }
                binding.authLayout.forgotPasswordTextView.setOnClickListener {
                    // Forgot-password swaps the email form for the reset panel.
                    binding.authLayout.root.visibility = View.GONE
                    binding.resetPasswordLayout.root.visibility = View.VISIBLE
                    animateTransitions()
                }
                binding.authLayout.root.visibility = View.VISIBLE
                binding.modalAuth.root.visibility = View.GONE
                binding.authLayout.emailEditText.requestFocus()
                animateTransitions()
                val length = binding.authLayout.emailEditText.text?.length
                if (length != null)
                    binding.authLayout.emailEditText.setSelection(length)
            }
            // Cancel on the modal dismisses the whole sheet.
            cancelLink = this@AuthBottomSheetFragment::dismiss
        }

        // The email controller shares the fragment's animation function; its callbacks route back
        // into the fragment's panel switching.
        authEmail = EmailAuthController(binding.authLayout, ::animateTransitions).apply {
            onDismiss = this@AuthBottomSheetFragment::dismiss
            // Delegates to the modal's sign-up callback, so the mode switch happens in one place.
            signUpLink = { authModal.signUpLink() }
            // This link and forgotLink both open the reset panel; forgotLink animates before
            // toggling visibility, this one after, and both orders are captured by the delayed
            // transition.
            loginLink =
                {
                    binding.resetPasswordLayout.root.visibility = View.VISIBLE
                    binding.authLayout.root.visibility = View.GONE
                    animateTransitions()
                }

            forgotLink =
                {
                    animateTransitions()
                    binding.authLayout.root.visibility = View.GONE
                    binding.resetPasswordLayout.root.visibility = View.VISIBLE
                }
        }.also { controller ->
            controller.apply {
                // Continuing from the email form only animates the pending layout change.
                onContinue =
                    {
                        animateTransitions()
                    }
            }
        }

        val resetLayout = binding.resetPasswordLayout
        // The button listeners call onBack, onDismissRequest and onReset through the controller's
        // properties at click time, so the reassignments below take effect even though the
        // listeners are installed first.
        authReset =
            ResetPasswordController().apply {
                layout = resetLayout
                animate = this@AuthBottomSheetFragment::animateTransitions
                onBack = {}
                onDismissRequest = {}
                onReset = {}
                resetLayout.backTextView.setOnClickListener { onBack() }
                resetLayout.cancelTextView.setOnClickListener { onDismissRequest() }
                // The reset request sends the typed email as a string; empty text is passed as an
                // empty string.
                resetLayout.resetPasswordButton.setOnClickListener {
                    onReset(resetLayout.emailEditText.text.toString())
                }
                // Forwards the email to the fragment's onPasswordReset, which a caller sets.
                onReset = { email -> onPasswordReset(email) }
                // Back from the reset panel returns to the email form.
                onBack = {
                    binding.resetPasswordLayout.root.visibility = View.GONE
                    binding.authLayout.root.visibility = View.VISIBLE
                    animateTransitions()
                }
                // Cancel on the reset panel dismisses the sheet.
                onDismissRequest = this@AuthBottomSheetFragment::dismiss
            }

        // On every layout pass, compares the window's root height with the sheet root's height
        // against 60 percent of the sheet.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val threshold = (binding.root.height * 0.6).toInt()

            // Example: a sheet 1000 px high inside a 2000 px window gives a difference of 1000,
            // above the threshold of 600, so in SIGN_UP mode the change is animated.
            if (binding.root.rootView.height - binding.root.height > threshold) {
                if (authMode == AuthMode.SIGN_UP) {
                    animateTransitions()
                }
            }
        }

        return binding.root
    }

    /**
     * Starts a delayed transition on the root's parent, so visibility and size changes made during
     * the same frame animate together. It must run before or within the frame of those changes.
     */
    fun animateTransitions(): Unit {
        TransitionManager.beginDelayedTransition(
            (binding.root.parent as ViewGroup),
            TransitionUtils.transitionSet()
        )
    }

    /**
     * Unwinds one level: reset success, then the reset form, then the email form. It returns true
     * when it handled the press and false when the modal is showing.
     */
    fun handleBackPressed(): Boolean {
        // Animates and hides the keyboard before checking any panel, even when nothing is unwound
        // and false is returned.
        animateTransitions()
        activity?.hideKeyboard(binding.root)
        when {
            // The success view sits inside the reset panel, so it is checked before the panel
            // itself; the reverse order would close the whole reset panel instead of going back
            // within it.
            authReset.layout.resetPasswordSuccess.visibility == View.VISIBLE -> {
                authReset.goBack()
                return true
            }
            binding.resetPasswordLayout.root.visibility == View.VISIBLE -> {
                binding.resetPasswordLayout.root.visibility = View.GONE
                binding.authLayout.root.visibility = View.VISIBLE
                return true
            }
            binding.authLayout.root.visibility == View.VISIBLE -> {
                // Copies the coupon entered on the email form back to the modal before showing it,
                // the reverse of the copy in showCouponView.
                authModal.layout.couponView.coupon = authEmail.layout.couponView.coupon
                binding.authLayout.root.visibility = View.GONE
                binding.modalAuth.root.visibility = View.VISIBLE
                return true
            }
        }

        // False leaves the press to the caller, for example to dismiss the sheet.
        return false
    }

    /**
     * Shows the error on both coupon views, so it stays visible whichever panel is shown next.
     */
    fun showCouponError(@StringRes message: Int) {
        authModal.animate()
        authModal.layout.couponView.showError(message)
        authEmail.layout.couponView.showError(message)
    }

    /**
     * Same as showCouponError, but formats the message with the given argument.
     */
    fun showCouponErrorWithArgs(@StringRes message: Int, args: String) {
        authModal.animate()
        authModal.layout.couponView.showFormattedError(message, args)
        authEmail.layout.couponView.showFormattedError(message, args)
    }

    /**
     * Moves from the modal to the email form with the coupon field showing: sizes the email panel,
     * copies the modal's coupon text, then swaps visibility.
     */
    fun showCouponView() {
        animateTransitions()
        val emailLayout = binding.authLayout.root
        // Uses the grandparent's measured height, whereas the insets listener uses the parent's.
        // Example: 1800 px minus a bottomInset of 24 gives 1776.
        val height = (binding.root.parent.parent as ViewGroup).measuredHeight - bottomInset
        // Replaces the panel's layout params with new FrameLayout params at full width.
        emailLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        authEmail.layout.couponView.coupon = authModal.layout.couponView.coupon
        binding.modalAuth.root.visibility = View.GONE
        binding.authLayout.root.visibility = View.VISIBLE
    }

    /**
     * Called by the modal's terms link.
     */
    var onNavigate: () -> Unit = {}

    /**
     * Receives the email submitted on the reset form.
     */
    var onPasswordReset: (String) -> Unit = {}

    /**
     * Shows the message under the email field of whichever form is visible, checking the email
     * form first; if neither is visible, nothing happens.
     */
    fun showErrorText(@StringRes message: Int) {
        when {
            binding.authLayout.root.visibility == View.VISIBLE -> {
                authEmail.animate()

                authEmail.layout.apply {
                    // The error background and the animated field mark the email input as invalid
                    // before the message text appears.
                    emailEditText.setBackgroundResource(R.drawable.edit_text_error)
                    TransitionUtils.animateTransitions(emailEditText)
                    emailErrorTextView.setText(message)
                    emailErrorTextView.visibility = View.VISIBLE
                }
                // Only errors on the email form are logged, under a name chosen by the current
                // mode; reset-form errors are not logged.
                when (authMode) {
                    AuthMode.LOGIN -> {
                        delegate.logEvent("email_login_error", null)
                    }
                    AuthMode.SIGN_UP -> {
                        delegate.logEvent("email_sign_up_error", null)
                    }
                }
            }

            // The reset form gets the same error background, animation and message as the email
            // form.
            binding.resetPasswordLayout.root.visibility == View.VISIBLE -> {
                authReset.animate()
                authReset.layout.apply {
                    emailEditText.setBackgroundResource(R.drawable.edit_text_error)
                    TransitionUtils.animateTransitions(emailEditText)
                    emailErrorTextView.setText(message)
                    emailErrorTextView.visibility = View.VISIBLE
                }
            }
        }
    }
}
