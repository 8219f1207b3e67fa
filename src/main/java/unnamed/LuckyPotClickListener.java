package unnamed;

import android.view.View;

import com.renmetra.app.ui.dashboard.lucky.pot.LuckyPotView;

public final class LuckyPotClickListener implements View.OnClickListener {
    public final int variant;
    public final LuckyPotView luckyPotView;

    public LuckyPotClickListener(LuckyPotView luckyPotView, int i) {
        this.variant = i;
        this.luckyPotView = luckyPotView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.variant;
        LuckyPotView luckyPotView = this.luckyPotView;
        // Variants 0 and 1 both invoke closeListener; any other variant invokes actionListener.
        // Listeners are read at click time, so later reassignment takes effect.
        switch (i) {
            case 0:
                luckyPotView.closeListener.invoke();
                return;
            case 1:
                luckyPotView.closeListener.invoke();
                return;
            default:
                luckyPotView.actionListener.invoke();
                return;
        }
    }
}
