package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View helpers: layout direction and the window's content view. */
public final class JsonParser2 {
    private JsonParser2() {
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static boolean o(View view) {
        return isLayoutRtl(view);
    }

    /** The window's content view (android.R.id.content) of the view's hierarchy, or null. */
    public static View getContentView(View view) {
        if (view == null) {
            return null;
        }
        return view.getRootView().findViewById(android.R.id.content);
    }
}
