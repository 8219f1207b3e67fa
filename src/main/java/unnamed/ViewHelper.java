package unnamed;

import android.view.View;

/**
 * View helpers used by transitions.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Sets the view's visibility (0 visible, 4 invisible, 8 gone). */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
