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
        // LuckyPotView gives 0 to the action button, 1 to the pot and 2 to the close icon: the
        // button and the pot run the action, the icon closes. Listeners are read at click time,
        // so later reassignment takes effect.
        switch (i) {
            case 0:
            case 1:
                luckyPotView.getOnAction().invoke();
                return;
            default:
                luckyPotView.getOnClose().invoke();
                return;
        }
    }
}
