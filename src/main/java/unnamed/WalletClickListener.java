package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renmetra.app.ui.jt.screen.NoWalletAppView;

/**
 * Clicks of NoWalletAppView: 0 to 2 the MetaMask, SafePal and Trust Wallet buttons (open that
 * wallet, named by the button's text), 3 the info text (how to create a wallet).
 */
public final class WalletClickListener implements View.OnClickListener {
    public final NoWalletAppView view;
    public final int kind;

    public WalletClickListener(NoWalletAppView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 3) {
            this.view.getOnHowToCreate().invoke();
        } else {
            this.view.getOnOpenWallet().invoke(((TextView) v).getText().toString());
        }
    }
}
