package com.renmetra.app.ui.jt.wallet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A wallet app's button in NoWalletAppView (MetaMask, SafePal, Trust Wallet); its text names the
 * wallet to open.
 */
public final class WalletButton extends AppCompatButton {

    public WalletButton(@NonNull Context context) {
        super(context);
    }

    public WalletButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
