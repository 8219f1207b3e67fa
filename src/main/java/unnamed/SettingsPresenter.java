package unnamed;

import com.renmetra.app.ui.settings.SettingsFragment;

/**
 * The scoped presenter of SettingsFragment: the screen and the API runner of its scope.
 */
public final class SettingsPresenter {
    public final SettingsFragment view;
    public final CouponService api;

    public SettingsPresenter(SettingsFragment view, CouponService api) {
        this.view = view;
        this.api = api;
    }
}
