package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.view.BalanceWithConversionView;
import com.renmetra.app.ui.view.devices.DeviceListView;
import com.renmetra.make.money.R;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * The native dashboard (DashboardType NATIVE, FragmentDefinitions 2), used when the web one cannot
 * be set up: the status card, balance, payout button and devices of fragment_dashboard_native.
 * The status card fills itself through NativeViewFactory; load() asks the API for the balance
 * (payout, DispatchFunction 8 and 20) and the devices (ItemListStore, one page at a time, the next
 * on "load more" or a tab change). There is no history to go back in.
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
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        SessionProvider session = (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
        DashboardStatsBinder stats = new DashboardStatsBinder(this.fragment);
        stats.dashboardStatsButton = (Button) this.root.findViewById(R.id.dashboardStatsButton);
        stats.insufficientPayoutDescription = (TextView) this.root.findViewById(R.id.insufficientPayoutDescription);
        DispatchFunction showPayout = new DispatchFunction(20, stats);
        String token = session.getToken();
        if (token == null) {
            showPayout.invoke(UnitValue.INSTANCE);
        } else {
            BalanceWithConversionView balance = (BalanceWithConversionView) this.root.findViewById(R.id.balanceWithConversionView);
            BalanceState balanceState = new BalanceState((amount, usdCents, realtimeAmount, realtimeUsdCents) -> balance.setBalance(realtimeAmount, realtimeUsdCents), showPayout);
            CouponService.launch((CouponService) scope.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null), new ValueSaveCoroutine(token, null), new DispatchFunction(8, balanceState), null, null, 60);
        }
        ItemListStore devices = (ItemListStore) scope.get(Reflection.getOrCreateKotlinClass(ItemListStore.class), null, null);
        DeviceListView list = (DeviceListView) this.root.findViewById(R.id.deviceListView);
        ReferenceInvoker showActive = new ReferenceInvoker(2, list, DeviceListView.class, "setActiveDevices", "setActiveDevices(ILjava/util/List;)V", 0, 8);
        ReferenceInvoker showRemoved = new ReferenceInvoker(2, list, DeviceListView.class, "setRemovedDevices", "setRemovedDevices(ILjava/util/List;)V", 0, 9);
        list.setOnLoadMoreActiveDevices(() -> {
            devices.loadItems(ItemState.ACTIVE, showActive, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        list.setOnLoadMoreRemovedDevices(() -> {
            devices.loadItems(ItemState.REMOVED, showRemoved, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        // The active tab is shown first; the removed one loads when its tab is picked.
        list.getOnLoadMoreActiveDevices().invoke();
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
