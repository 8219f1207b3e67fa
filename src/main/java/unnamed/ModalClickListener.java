/*
 * One listener class serves two controls of the battery-optimisation card, and kind picks which of
 * the card's callbacks a click runs.
 */
package unnamed;

import android.view.View;

import com.renmetra.app.ui.view.modal.BatteryOptimizationModalCardView;

/** Clicks of BatteryOptimizationModalCardView: 0 the close icon, 1 the action button. */
public final class ModalClickListener implements View.OnClickListener {
    public final BatteryOptimizationModalCardView view;
    public final int kind;

    public ModalClickListener(BatteryOptimizationModalCardView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 closes; every other kind, not just 1, runs the ignore-requested callback.
        if (this.kind == 0) {
            this.view.getOnClose().invoke();
        } else {
            this.view.getOnIgnoreRequested().invoke();
        }
    }
}
