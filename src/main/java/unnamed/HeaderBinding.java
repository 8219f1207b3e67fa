package unnamed;

import android.widget.TextView;

import com.renmetra.app.ui.jt.HeaderView;

/** View binding of jt_header: the back and cancel labels of the wallet-linking header. */
public final class HeaderBinding {
    public final HeaderView root;
    public final TextView backTextView;
    public final TextView cancelTextView;

    public HeaderBinding(HeaderView root, TextView backTextView, TextView cancelTextView) {
        this.root = root;
        this.backTextView = backTextView;
        this.cancelTextView = cancelTextView;
    }
}
