package unnamed;

import android.widget.PopupWindow;

/**
 * A tooltip shown in a popup window; tapping it dismisses it (ClickDispatcher kind 18).
 */
public final class TipPopup {
    public final PopupWindow window;

    public TipPopup(PopupWindow window) {
        this.window = window;
    }

    public void dismiss() {
        window.dismiss();
    }
}
