package unnamed;

import com.renmetra.app.ui.dashboard.DashboardFragment;

import kotlin.Unit;

/**
 * Run on the dashboard fragment while its view is alive: hands the session token to the dashboard
 * (the web page signs the user in with it).
 */
public final class TokenCallback implements Callback {
    public final String token;
    public final int id;

    public TokenCallback(String token, int id) {
        this.token = token;
        this.id = id;
    }

    @Override
    public Object invoke(Object target) {
        DashboardFragment fragment = (DashboardFragment) target;
        if (fragment.dashboard != null) {
            fragment.dashboard.setSessionToken(this.token);
        }
        return Unit.INSTANCE;
    }
}
