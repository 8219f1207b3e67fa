package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.make.money.R;

/**
 * The native dashboard (DashboardType NATIVE, FragmentDefinitions 2), used when the web one cannot
 * be set up: the status card, balance, lucky pot and devices of fragment_dashboard_native. Its
 * views fill themselves from their presenters (the status card's through NativeViewFactory), so
 * there is no page to load and no history to go back in.
 */
public final class NativeDashboardController implements DashboardController {
    public final DashboardFragment fragment;
    public View root;

    public NativeDashboardController(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        this.root = inflater.inflate(R.layout.fragment_dashboard_native, container, false);
        return this.root;
    }

    @Override
    public void load() {
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
