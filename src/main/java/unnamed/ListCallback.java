package unnamed;

import com.renmetra.app.ui.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The dashboard presenter's one-argument callbacks; kind selects the body.
 * 0: run on the dashboard fragment while its view is alive when there is no session: the dashboard
 * is told it has no token (the counterpart of TokenCallback).
 * 1: the claimed achievements the lookup returned (a List) are kept on the presenter.
 * 2: the number of referred users from the referral-earnings call is kept on the presenter.
 */
public final class ListCallback implements Callback {
    public final DashboardPresenter presenter;
    public final int kind;

    public ListCallback(DashboardPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                DashboardFragment fragment = (DashboardFragment) value;
                if (fragment.dashboard != null) {
                    fragment.dashboard.setSessionToken(null);
                }
                break;
            }
            case 1:
                this.presenter.claimedAchievements = new ArrayList((List) value);
                break;
            default:
                this.presenter.referralCount = ((Number) value).intValue();
                break;
        }
        return Unit.INSTANCE;
    }
}
