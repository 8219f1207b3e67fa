package unnamed;

import com.renmetra.app.ui.more.MoreFragment;
import com.renmetra.app.ui.view.datalimit.indicator.MobileDataLimitIndicatorView;

import java.util.Locale;

import kotlin.Unit;

/**
 * The More screen's updates while its view exists: 0 shows a posted payout state (e-mail, balance,
 * cash-out enabled at the minimum payout), 1 gives the mobile-data indicator the month's usage
 * ("Data used pref") against the limit, warning at 80 %.
 */
public final class ViewModelCallback implements Callback {
    public final MoreViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MoreViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MoreFragment fragment = (MoreFragment) this.viewModel.getView();
        if (fragment == null || fragment.binding == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            PayoutState state = (PayoutState) value;
            fragment.binding.emailTextView.setText(state.getEmail());
            fragment.binding.creditsTextView.setText(String.format(Locale.getDefault(), "%.2f", state.getPayout().getCredits()));
            fragment.binding.cashoutButton.setEnabled(state.getCanPayout());
        } else {
            Long limit = this.viewModel.dataLimit.getBytes();
            long limitBytes = limit == null ? 0L : limit;
            long usedBytes = this.viewModel.prefsStore.preferences.sharedPreferences.getLong("Data used pref", 0L);
            MobileDataLimitIndicatorView indicator = fragment.binding.mobileDataLimitIndicatorView;
            indicator.setMobileData(usedBytes, limitBytes, limitBytes * 8 / 10);
        }
        return Unit.INSTANCE;
    }
}
