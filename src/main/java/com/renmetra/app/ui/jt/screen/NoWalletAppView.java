/*
 * A vertical screen offering three wallet buttons and an info link, with placeholder callbacks
 * until real ones are set. The three-argument constructor inflates its layout and checks five
 * child views in order. If one is missing, it throws and names the first view not found. Unlike
 * the other screens it keeps no binding: the found views are used once to attach click listeners
 * and then dropped. The setters only replace the two callback fields.
 */
package com.renmetra.app.ui.jt.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renmetra.app.ui.jt.wallet.WalletButton;
import com.renmetra.make.money.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DefaultCallbacks;
import unnamed.EmptyCallbacks;
import unnamed.TextCallback;
import unnamed.WalletClickListener;
import androidx.viewbinding.ViewBindings;

public final class NoWalletAppView extends LinearLayout {
    public Function0<Unit> onHowToCreate;
    public TextCallback onOpenWallet;

    public NoWalletAppView(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public NoWalletAppView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public NoWalletAppView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both callbacks are set before inflation, so each getter returns a value even if its
        // setter is never called.
        this.onOpenWallet = DefaultCallbacks.OPEN_WALLET;
        this.onHowToCreate = EmptyCallbacks.HOW_TO_CREATE;
        LayoutInflater.from(context).inflate(R.layout.jt_no_wallet_app, this);
        // missingId is advanced before each lookup, in the order info text, two wallet buttons,
        // title, third wallet button, so the exception below names the first view not found.
        int missingId = R.id.infoTextView;
        TextView infoTextView = (TextView) ViewBindings.findChildViewById(this, R.id.infoTextView);
        if (infoTextView != null) {
            missingId = R.id.metaMaskButton;
            WalletButton metaMaskButton = (WalletButton) ViewBindings.findChildViewById(this, R.id.metaMaskButton);
            if (metaMaskButton != null) {
                missingId = R.id.safePalButton;
                WalletButton safePalButton = (WalletButton) ViewBindings.findChildViewById(this, R.id.safePalButton);
                if (safePalButton != null) {
                    missingId = R.id.titleTextView;
                    // The title is only required to exist; it is not kept and gets no listener.
                    if ((TextView) ViewBindings.findChildViewById(this, R.id.titleTextView) != null) {
                        missingId = R.id.trustWalletButton;
                        WalletButton trustWalletButton = (WalletButton) ViewBindings.findChildViewById(this, R.id.trustWalletButton);
                        if (trustWalletButton != null) {
                            this.setOrientation(VERTICAL);
                            // Each view gets its own index from 0 to 3 with the same listener
                            // class, and each listener is given this view rather than a callback.
                            metaMaskButton.setOnClickListener(new WalletClickListener(this, 0));
                            safePalButton.setOnClickListener(new WalletClickListener(this, 1));
                            trustWalletButton.setOnClickListener(new WalletClickListener(this, 2));
                            infoTextView.setOnClickListener(new WalletClickListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Default-argument bridge: bit 2 drops the attribute set, the style attribute always falls back to 0.
    public NoWalletAppView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public final Function0<Unit> getOnHowToCreate() {
        return this.onHowToCreate;
    }

    public final TextCallback getOnOpenWallet() {
        return this.onOpenWallet;
    }

    public final void setOnHowToCreate(@NonNull Function0<Unit> onHowToCreate) {
        this.onHowToCreate = onHowToCreate;
    }

    public final void setOnOpenWallet(@NonNull TextCallback onOpenWallet) {
        this.onOpenWallet = onOpenWallet;
    }
}
