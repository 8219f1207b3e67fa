package unnamed;

import android.widget.Button;
import android.widget.TextView;

import org.koin.androidx.scope.ScopeFragment;

/**
 * The dashboard's stats button (sign up or cash out) and the minimum-payout text under it, bound
 * by the fragment once its views exist.
 */
public class DashboardStatsBinder {
    public final ScopeFragment fragment;
    public Button dashboardStatsButton;
    public TextView insufficientPayoutDescription;

    public DashboardStatsBinder(ScopeFragment fragment) {
        this.fragment = fragment;
    }
}
