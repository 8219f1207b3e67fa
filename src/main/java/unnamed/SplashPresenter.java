package unnamed;

import com.renmetra.app.ui.splash.SplashActivity;

/**
 * The scoped presenter of SplashActivity: the screen and the API runner of its scope.
 */
public final class SplashPresenter {
    public final SplashActivity view;
    public final CouponService api;

    public SplashPresenter(SplashActivity view, CouponService api) {
        this.view = view;
        this.api = api;
    }
}
