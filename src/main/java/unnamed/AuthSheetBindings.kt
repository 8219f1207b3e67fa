package unnamed

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.renmetra.app.ui.login.CouponView

/**
 * View binding of auth_bottom_sheet: the scrolling root and its three forms (e-mail form, the
 * modal with the sign-in choices, the password-reset form). [kind] is the holder's variant tag
 * (6 for this sheet).
 */
class AuthSheetBinding(
   @JvmField val root: NestedScrollView,
   @JvmField val authLayout: AuthLayoutBinding,
   @JvmField val modalAuth: ModalAuthBinding,
   @JvmField val resetPasswordLayout: ResetPasswordBinding,
   @JvmField val kind: Int
)

/** The e-mail login / sign-up form (id authLayout). */
class AuthLayoutBinding(
   @JvmField val root: ConstraintLayout,
   @JvmField val authButton: Button,
   @JvmField val backTextView: MaterialTextView,
   @JvmField val cancelTextView: TextView,
   @JvmField val couponView: CouponView,
   @JvmField val emailEditText: EditText,
   @JvmField val emailErrorTextView: TextView,
   @JvmField val errorTextView: TextView,
   @JvmField val forgotPasswordTextView: TextView,
   @JvmField val passwordErrorTextView: TextView,
   @JvmField val passwordHintTextView: MaterialTextView,
   @JvmField val passwordInput: TextInputLayout,
   @JvmField val passwordInputHint: TextInputEditText,
   @JvmField val passwordInputTitleTextView: TextView,
   @JvmField val titleTextView: TextView
)

/** The modal with the sign-in choices (id modalAuth); its root is also its content layout. */
class ModalAuthBinding(
   @JvmField val root: ConstraintLayout,
   @JvmField val closeImageView: ImageView,
   @JvmField val couponCardView: MaterialCardView,
   @JvmField val couponView: CouponView,
   @JvmField val contentLayout: ConstraintLayout,
   @JvmField val dividerLayout: ConstraintLayout,
   @JvmField val emailAuthButton: Button,
   @JvmField val errorTextView: TextView,
   @JvmField val facebookAuthButton: MaterialButton,
   @JvmField val googleAuthButton: MaterialButton,
   @JvmField val newUserTextView: TextView,
   @JvmField val titleTextView: TextView,
   @JvmField val tosTextView: TextView
)

/** The password-reset form (id resetPasswordLayout) with its success state. */
class ResetPasswordBinding(
   @JvmField val root: ConstraintLayout,
   @JvmField val backTextView: MaterialTextView,
   @JvmField val cancelTextView: TextView,
   @JvmField val emailEditText: EditText,
   @JvmField val emailErrorTextView: TextView,
   @JvmField val errorTextView: TextView,
   @JvmField val resetPassword: ConstraintLayout,
   @JvmField val resetPasswordButton: Button,
   @JvmField val resetPasswordSuccess: ConstraintLayout,
   @JvmField val successDescriptionTextView: TextView
)
