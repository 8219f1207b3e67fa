package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

import com.renmetra.make.money.R;

import org.koin.java.KoinJavaComponent;

/**
 * The dashboard's stats button once the balance allows a cash-out (kind 1, DispatchFunction 20):
 * opens the payout request page, as More's cash-out button does, logging "open_cashout" first.
 */
public final class StatsClickListener implements View.OnClickListener {
    public final DashboardStatsBinder binder;
    public final int kind;

    public StatsClickListener(DashboardStatsBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((AnalyticsHelper) KoinJavaComponent.get(AnalyticsHelper.class)).logEvent("open_cashout", null);
        Navigation.findNavController(view).navigate(new OpenUrlAction(WebUrls.getPayoutRequestUrl(), R.string.cashout_title, "CashoutFragment"));
    }
}
