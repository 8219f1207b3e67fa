package unnamed;

import com.renmetra.app.ui.registration.RegistrationFragment;

/**
 * View model of the sign-up screen: the screen and its API runner.
 */
public final class RegistrationViewModel {
    public final RegistrationFragment view;
    public final CouponService api;

    public RegistrationViewModel(RegistrationFragment view, CouponService api) {
        this.view = view;
        this.api = api;
    }
}
