package unnamed;

import com.renmetra.app.ui.settings.SettingsFragment;

/**
 * The scoped router of SettingsFragment: the screen it navigates from.
 */
public final class SettingsRouter {
    public final SettingsFragment fragment;

    public SettingsRouter(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
