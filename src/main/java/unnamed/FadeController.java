package unnamed;

import android.view.View;

/**
 * Fades one view; the animator's value is the view's alpha.
 */
public final class FadeController {
    public final View view;

    public FadeController(View view) {
        this.view = view;
    }
}
