package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_reset_password_request. successLayout is the "e-mail sent" dialog
 * (dialogLayout), descriptionText its description (dialogDescriptionTextView), emailInput the
 * e-mail field (emailEditText).
 */
public final class RequestPasswordResetBinding {
    public final ConstraintLayout root;
    public final View backImageView;
    public final View backToLoginButton;
    public final TextView descriptionText;
    public final ConstraintLayout successLayout;
    public final EditText emailInput;
    public final View openEmailButton;
    public final View reenterEmailTextView;
    public final View sendLinkButton;

    public RequestPasswordResetBinding(ConstraintLayout root, View backImageView, View backToLoginButton,
                                       TextView descriptionText, ConstraintLayout successLayout,
                                       EditText emailInput, View openEmailButton,
                                       View reenterEmailTextView, View sendLinkButton) {
        this.root = root;
        this.backImageView = backImageView;
        this.backToLoginButton = backToLoginButton;
        this.descriptionText = descriptionText;
        this.successLayout = successLayout;
        this.emailInput = emailInput;
        this.openEmailButton = openEmailButton;
        this.reenterEmailTextView = reenterEmailTextView;
        this.sendLinkButton = sendLinkButton;
    }
}
