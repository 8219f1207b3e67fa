package unnamed;

import com.renmetra.app.ui.dashboard.DashboardFragment;

/**
 * The dashboard scope's reference to its fragment; no caller in the program reads more.
 */
public final class NavigationProvider {
    public final DashboardFragment fragment;

    public NavigationProvider(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
