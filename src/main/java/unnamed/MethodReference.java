package unnamed;

import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.notification.app.nc.NotificationAction;
import com.renmetra.app.ui.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound one-argument member references; caseIndex picks the member invoke calls on receiver:
 * 4 DashboardFragment.onNcNotificationAction, 5 DashboardFragment.onMinionStateReceived,
 * 6 BottomNavigationActivity.showMobileDataLimitModal, 7 showLanguageModal, any other
 * showCloseAppConfirmation. Equality comes from the reference (receiver, owner, name, signature),
 * so a fresh reference to the same member equals the one registered before.
 */
public final class MethodReference extends FunctionReferenceImpl implements Callback {
    public final int caseIndex;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 4:
                ((DashboardFragment) this.receiver).onNcNotificationAction((NotificationAction) p0);
                break;
            case 5:
                ((DashboardFragment) this.receiver).onMinionStateReceived((MinionState) p0);
                break;
            case 6:
                ((BottomNavigationActivity) this.receiver).showMobileDataLimitModal((Function0) p0);
                break;
            case 7:
                ((BottomNavigationActivity) this.receiver).showLanguageModal((Function1) p0);
                break;
            default:
                ((BottomNavigationActivity) this.receiver).showCloseAppConfirmation((Function0) p0);
                break;
        }
        return Unit.INSTANCE;
    }
}
