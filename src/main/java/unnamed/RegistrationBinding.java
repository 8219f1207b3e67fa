package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_registration, with the names its readers use: LoginPresenter's
 * wiring form (buttons, titles, coupon card, social row) and RegistrationFragment's gift-code
 * status (progressBar, imageView, textView) and loading overlay.
 */
public final class RegistrationBinding {
    public final ConstraintLayout root;
    public final View backButton;
    public final View couponView;
    public final Button emailButton;
    public final View facebookButton;
    public final View loginButton;
    public final View socialLoginLayout;
    public final TextView titleText;
    public final View couponCard;
    public final View infoView;
    public final View termsText;
    public final TextView switchModeText;
    public final View progressBar;
    public final View imageView;
    public final TextView textView;
    public final View loadingView;

    public RegistrationBinding(ConstraintLayout root, View backButton, View couponView, Button emailButton,
                               View facebookButton, View loginButton, View socialLoginLayout,
                               TextView titleText, View couponCard, View infoView, View termsText,
                               TextView switchModeText, View progressBar, View imageView,
                               TextView textView, View loadingView) {
        this.root = root;
        this.backButton = backButton;
        this.couponView = couponView;
        this.emailButton = emailButton;
        this.facebookButton = facebookButton;
        this.loginButton = loginButton;
        this.socialLoginLayout = socialLoginLayout;
        this.titleText = titleText;
        this.couponCard = couponCard;
        this.infoView = infoView;
        this.termsText = termsText;
        this.switchModeText = switchModeText;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.textView = textView;
        this.loadingView = loadingView;
    }
}
