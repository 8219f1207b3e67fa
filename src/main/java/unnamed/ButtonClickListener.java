package unnamed;

import android.view.View;

import com.renmetra.app.ui.login.CouponView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * LoginPresenter's sign-in buttons: kind 0 the Google button (loginButton) runs the presenter's
 * login action, kind 1 the e-mail button runs its e-mail action with the coupon entered (empty when
 * none), kind 2 the Facebook button runs its Facebook action.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final LoginPresenter presenter;
    public final RegistrationBinding binding;
    public final int kind;

    public ButtonClickListener(LoginPresenter presenter, RegistrationBinding binding, int kind) {
        this.presenter = presenter;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Function0) this.presenter.loginAction).invoke();
                break;
            case 1:
                String coupon = ((CouponView) this.binding.couponView).getCoupon();
                ((Function1) this.presenter.signupAction).invoke(coupon != null ? coupon : "");
                break;
            default:
                ((Function0) this.presenter.analyticsAction).invoke();
                break;
        }
    }
}
