package unnamed;

import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dashboard's dismiss hook on the main screen: closes the network popups. */
public final class ActivityDismissCallback implements Function0<Unit> {
    public final BottomNavigationActivity activity;
    public final int id;

    public ActivityDismissCallback(BottomNavigationActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        this.activity.hideNetworkPopups();
        return Unit.INSTANCE;
    }
}
