/*
 * Holds the popup's root together with its message and close views, which bind finds by id under
 * that root.
 */
package unnamed;

import android.view.View;

/** View binding of popup_network_overused: the popup and its message. */
public final class PopupViews {
    public final View container;
    public final View messageView;
    public final View closeView;

    public PopupViews(View container, View messageView, View closeView) {
        this.container = container;
        this.messageView = messageView;
        this.closeView = closeView;
    }

    /**
     * Looks up both ids under root only, so root must be the inflated popup layout.
     */
    public static PopupViews bind(View root) {
        return new PopupViews(root, root.findViewById(com.renmetra.make.money.R.id.messageTextView),
                root.findViewById(com.renmetra.make.money.R.id.closeImageView));
    }
}
