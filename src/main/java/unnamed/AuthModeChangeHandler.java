/*
 * Callback of two arguments that reacts to auth panel events for a host AuthBottomSheetFragment,
 * with the branch chosen by the kind given at construction. Kind 0 switches the host's email panel
 * into sign-up or login mode by the AuthMode ordinal: it logs an analytics event, stores the mode
 * on the host, resets the panel and restyles its views. Kind 1 forwards both arguments to the
 * host's onEmailChanged and every other kind to onPasswordChanged. Every kind returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.renmetra.app.ui.login.CouponView;
import com.renmetra.make.money.R;

import kotlin.jvm.functions.Function2;

public final class AuthModeChangeHandler implements Function2 {
    /**
     * Branch selector: 0 handles mode switches, 1 handles email edits, any other value handles
     * password edits.
     */
    public final int kind;
    public final AuthBottomSheetFragment host;

    public AuthModeChangeHandler(AuthBottomSheetFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so for every kind the first argument must be an
        // AuthMode (or null) and the second a String, or a ClassCastException is thrown.
        int kind = this.kind;
        AuthMode type = (AuthMode) obj;
        String text = (String) obj2;
        switch (kind) {
            case 0:
                // Only ordinals 0 and 1 are handled: 0 takes the login branch below, 1 the sign-up
                // branch, and any other ordinal throws.
                int ordinal = type.ordinal();
                AuthBottomSheetFragment authBottomSheetFragment = this.host;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new IllegalBranchException();
                    }
                    AnalyticsHelper analyticsHelper = authBottomSheetFragment.analytics;
                    analyticsHelper.logEvent("open_sign_up_with_email", null);
                    authBottomSheetFragment.authMode = AuthMode.SIGNUP;
                    authBottomSheetFragment.showCouponView();
                    AuthEmailPanel authEmailPanel = authBottomSheetFragment.authEmail;
                    // The panel is reset before its texts and visibilities are set, so the values
                    // set below are the ones left in place.
                    authEmailPanel.reset();
                    AuthEmailPanel authEmailPanel2 = authBottomSheetFragment.authEmail;
                    EmailAuthBinding emailAuthBinding = (EmailAuthBinding) authEmailPanel2.view;
                    emailAuthBinding.titleTextView.setText(R.string.auth_sign_up_with_email);
                    emailAuthBinding.submitButton.setText(R.string.auth_sign_up_with_email);
                    CouponView couponView = emailAuthBinding.couponView;
                    // 0 is View.VISIBLE and 8 is View.GONE: sign-up shows the coupon field and
                    // hides the forgot-password link.
                    couponView.setVisibility(0);
                    View textView = emailAuthBinding.forgotPasswordTextView;
                    textView.setVisibility(8);
                    // The second argument is used as the coupon only in sign-up mode; the login
                    // branch ignores it.
                    couponView.setCoupon(text);
                } else {
                    AnalyticsHelper analyticsHelper2 = authBottomSheetFragment.analytics;
                    analyticsHelper2.logEvent("open_login_with_email", null);
                    authBottomSheetFragment.authMode = AuthMode.LOGIN;
                    authBottomSheetFragment.showCouponView();
                    AuthEmailPanel authEmailPanel3 = authBottomSheetFragment.authEmail;
                    authEmailPanel3.reset();
                    AuthEmailPanel authEmailPanel4 = authBottomSheetFragment.authEmail;
                    EmailAuthBinding emailAuthBinding2 = (EmailAuthBinding) authEmailPanel4.view;
                    emailAuthBinding2.titleTextView.setText(R.string.auth_login_with_email);
                    emailAuthBinding2.submitButton.setText(R.string.auth_login_with_email);
                    CouponView couponView2 = emailAuthBinding2.couponView;
                    couponView2.setVisibility(8);
                    View textView2 = emailAuthBinding2.forgotPasswordTextView;
                    textView2.setVisibility(0);
                    // Only login restores the password label, hides the hint text and clears the
                    // field hint; sign-up leaves these views as they were.
                    emailAuthBinding2.passwordLabelTextView.setText(R.string.login_password);
                    View textView3 = emailAuthBinding2.passwordHintTextView;
                    textView3.setVisibility(8);
                    emailAuthBinding2.passwordEditText.setHint("");
                }
                // Kind 0 returns here; the other kinds break out to the shared return below.
                return UnitValue.INSTANCE;
            case 1:
                // Both arguments go to the host's handler unchanged.
                this.host.onEmailChanged.invoke(type, text);
                break;
            default:
                this.host.onPasswordChanged.invoke(type, text);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
