package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable layer faded in over content; fraction is the last applied fade (0 to 1).
 */
public final class FadeOverlay {
    public final Drawable layer;
    public float fraction;

    public FadeOverlay(Drawable layer) {
        this.layer = layer;
    }
}
