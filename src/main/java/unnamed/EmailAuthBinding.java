package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renmetra.app.ui.login.CouponView;

/**
 * Views of the e-mail sign-in panel (login and sign-up modes): the fields, their error and helper
 * texts, the coupon view and the panel's buttons. The panel that inflates it fills the fields.
 */
public final class EmailAuthBinding {
    public View root;
    public TextView titleTextView;
    public EditText usernameInput;
    public TextInputLayout passwordLayout;
    public TextInputLayout inputLayout;
    public View inputBackground;
    public View errorIcon;
    public View errorDetails;
    public View errorMessage;
    public View helperText;
    public TextView passwordLabelTextView;
    public View passwordHintTextView;
    public EditText passwordEditText;
    public View forgotPasswordTextView;
    public CouponView couponView;
    public View couponButton;
    public TextView submitButton;
    public View closeButton;
    public View cancelButton;
    public View confirmButton;
}
