package unnamed;

import android.view.View;

import com.renmetra.app.ui.jt.screen.LinkWalletInfoView;

/** Clicks of LinkWalletInfoView: 0 the action button (link wallet), 1 the info text (use a public key). */
public final class WalletInfoClickListener implements View.OnClickListener {
    public final LinkWalletInfoView view;
    public final int kind;

    public WalletInfoClickListener(LinkWalletInfoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 0) {
            this.view.getOnLinkWallet().invoke();
        } else {
            this.view.getOnUsePublicKey().invoke();
        }
    }
}
