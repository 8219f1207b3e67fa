package unnamed;

import com.renmetra.app.ui.start.StartFragment;

/**
 * The scoped presenter of StartFragment: the screen and the API runner of its scope.
 */
public final class StartPresenter {
    public final StartFragment view;
    public final CouponService api;

    public StartPresenter(StartFragment view, CouponService api) {
        this.view = view;
        this.api = api;
    }
}
