package unnamed;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dashboard's presenter as the dashboard scope builds it (KoinDefinitions 25): a
 * DashboardPresenter on the minion status view. Of the other stores the scope hands it, the
 * presenter uses none. The code has no source for the notification centre's content, so its
 * producer reports nothing new.
 */
public final class MinionViewModel extends DashboardPresenter {
    public MinionViewModel(WeakReference fragmentRef, SessionProvider sessionProvider, MinionStatusView statusView,
                           SettingsHolder settings, ItemsHolder itemsHolder, Function0 onTokenExpired,
                           MinionRepository repository, MinionSettings minionSettings, CouponService couponService,
                           AnalyticsHelper analytics) {
        super(fragmentRef, sessionProvider, (WebViewHolder) statusView, itemsHolder, couponService,
                new NotificationController((notification, event) -> Unit.INSTANCE),
                () -> new UpdateProducer(continuation -> null, 60_000L));
    }
}
