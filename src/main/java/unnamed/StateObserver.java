package unnamed;

import android.widget.Toast;

import com.renmetra.app.ui.start.StartSetupFragment;
import com.renmetra.make.money.R;

import kotlin.jvm.functions.Function0;

/**
 * The too-many-devices card's action on the setup screen (kind 4): as on OnboardingActivity's own
 * card, it tells the user that the rewards page is coming, and reports the click handled.
 */
public final class StateObserver implements Function0<Object> {
    public final int kind;
    public final StartSetupFragment fragment;

    public StateObserver(int kind, StartSetupFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(this.fragment.requireContext().getApplicationContext(), R.string.launch_rewards_progress, Toast.LENGTH_SHORT).show();
        return Boolean.TRUE;
    }
}
