package unnamed;

import android.view.View;

import com.renmetra.app.ui.dashboard.lucky.pot.LuckyPotView;

import kotlin.Unit;

/**
 * The pot's own movement on the shared 0-1-0 cycle: kind 0 lifts the lid a little (up to 4 dp),
 * kind 1 (started 150 ms later) swells the pot by up to 3 %.
 */
public final class BeeAnimationStarter implements Callback {
    public final LuckyPotView card;
    public final int kind;

    public BeeAnimationStarter(LuckyPotView card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        float fraction = ((Number) value).floatValue();
        if (this.kind == 0) {
            View lid = this.card.views.lidImageView;
            lid.setTranslationY(-this.card.toPx(4) * fraction);
        } else {
            View pot = this.card.views.potImageView;
            float scale = 1.0f + 0.03f * fraction;
            pot.setScaleX(scale);
            pot.setScaleY(scale);
        }
        return Unit.INSTANCE;
    }
}
