package unnamed;

import com.renmetra.app.ui.view.minion.status.StatusCardView;
import com.renmetra.make.money.R;

import kotlin.jvm.functions.Function0;

/**
 * The native dashboard's status card (NativeViewFactory, KoinDefinitions 26): shows the service
 * state with the texts of the service's own notification, in the INFO look while sharing and the
 * WARNING look otherwise. It stands where the web dashboard has MinionStatusPresenter.
 */
public final class StatusCardPresenter implements NativeViewFactory, MinionStatusView {
    public final StatusCardView view;

    public StatusCardPresenter(StatusCardView view) {
        this.view = view;
    }

    /** The card exists as soon as this presenter does, so it is ready at once. */
    @Override
    public void setOnReady(Function0 onReady) {
        onReady.invoke();
    }

    @Override
    public void onMinionStateChanged(MinionState minionState) {
        int title;
        switch (minionState) {
            case OK:
                title = R.string.notification_device_is_sharing;
                break;
            case STOPPED:
                title = R.string.notification_paused;
                break;
            case WAITING_FOR_WIFI:
                title = R.string.notification_needs_wifi;
                break;
            case WAITING_FOR_CHARGER:
                title = R.string.notification_needs_charger;
                break;
            case WAITING_FOR_INTERNET:
                title = R.string.notification_needs_internet;
                break;
            case MOBILE_DATA_LIMIT_REACHED:
                title = R.string.notification_mobile_data_limit_reached;
                break;
            case UNUSABLE:
                title = R.string.unusable_network;
                break;
            default:
                title = R.string.network_overused;
                break;
        }
        this.view.setTitle(this.view.getContext().getString(title));
        this.view.setStyle(minionState == MinionState.OK ? StatusStyle.INFO : StatusStyle.WARNING);
    }
}
