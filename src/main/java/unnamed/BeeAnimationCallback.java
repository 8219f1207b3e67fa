package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.renmetra.app.ui.dashboard.lucky.pot.LuckyPotView;

import kotlin.Unit;

/**
 * Moves one bee of the lucky pot card between two offsets as the animator runs 0-1-0:
 * x from startX to endX and y from startY to endY (in px). The current offset is kept in the card's
 * beePositions map under the bee's view.
 */
public final class BeeAnimationCallback implements Callback {
    public final View bee;
    public final float endX;
    public final float startX;
    public final LuckyPotView card;
    public final float endY;
    public final float startY;

    public BeeAnimationCallback(View bee, float endX, float startX, LuckyPotView card, float endY, float startY) {
        this.bee = bee;
        this.endX = endX;
        this.startX = startX;
        this.card = card;
        this.endY = endY;
        this.startY = startY;
    }

    @Override
    public Object invoke(Object value) {
        float fraction = ((Number) value).floatValue();
        float x = this.startX + (this.endX - this.startX) * fraction;
        float y = this.startY + (this.endY - this.startY) * fraction;
        PointF position = (PointF) this.card.beePositions.get(this.bee);
        if (position != null) {
            position.set(x, y);
        }
        this.bee.setTranslationX(x);
        this.bee.setTranslationY(y);
        return Unit.INSTANCE;
    }
}
