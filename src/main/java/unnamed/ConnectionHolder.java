package unnamed;

import android.view.View;

/** View binding of popup_network_unusable: the popup and its close icon. */
public final class ConnectionHolder {
    public final View content;
    public final View closeView;

    public ConnectionHolder(View content, View closeView) {
        this.content = content;
        this.closeView = closeView;
    }

    public static ConnectionHolder bind(View root) {
        return new ConnectionHolder(root, root.findViewById(com.renmetra.make.money.R.id.closeImageView));
    }
}
