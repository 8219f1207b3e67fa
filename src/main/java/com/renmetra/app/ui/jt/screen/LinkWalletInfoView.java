/*
 * A vertical wallet-linking screen that inflates its layout into itself, binds seven child views
 * and reports errors in a card. The three-argument constructor sets placeholder callbacks and
 * finds every view in a fixed order. If any view is missing, it throws and names the first one not
 * found. Its two click listeners receive the view itself, and the setters only swap the callback
 * fields without touching the listeners. render reveals the error card with the message, and every
 * setVisibility call hides that card again before the screen's own visibility changes.
 */
package com.renmetra.app.ui.jt.screen;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.renmetra.make.money.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.EmptyCallbacks;
import unnamed.LinkWalletInfoBinding;
import unnamed.Renderable;
import unnamed.WalletInfoClickListener;
import androidx.viewbinding.ViewBindings;

public final class LinkWalletInfoView extends LinearLayout implements Renderable {
    public final LinkWalletInfoBinding binding;
    public Function0<Unit> onLinkWallet;
    public Function0<Unit> onUsePublicKey;

    public LinkWalletInfoView(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public LinkWalletInfoView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public LinkWalletInfoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both callbacks get placeholders before inflation, so the getters have a value even when
        // no setter is ever called.
        this.onLinkWallet = EmptyCallbacks.LINK_WALLET;
        this.onUsePublicKey = EmptyCallbacks.USE_PUBLIC_KEY;
        LayoutInflater.from(context).inflate(R.layout.jt_link_wallet_info, this);
        // Lookups run in the order action button, description, error card, error text, image, info
        // text, title. missingId is advanced before each one, so the exception names the view that
        // failed.
        int missingId = R.id.actionButton;
        Button actionButton = (Button) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (actionButton != null) {
            missingId = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView);
            if (descriptionTextView != null) {
                missingId = R.id.errorCard;
                MaterialCardView errorCard = (MaterialCardView) ViewBindings.findChildViewById(this, R.id.errorCard);
                if (errorCard != null) {
                    missingId = R.id.errorTextView;
                    TextView errorTextView = (TextView) ViewBindings.findChildViewById(this, R.id.errorTextView);
                    if (errorTextView != null) {
                        missingId = R.id.imageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.imageView);
                        if (imageView != null) {
                            missingId = R.id.infoTextView;
                            TextView infoTextView = (TextView) ViewBindings.findChildViewById(this, R.id.infoTextView);
                            if (infoTextView != null) {
                                missingId = R.id.titleTextView;
                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                                if (titleTextView != null) {
                                    this.binding = new LinkWalletInfoBinding(this, actionButton, descriptionTextView,
                                            errorCard, errorTextView, imageView, infoTextView, titleTextView, 6);
                                    // Orientation is set in code after the superclass constructor,
                                    // so it overrides any orientation the attributes gave.
                                    this.setOrientation(VERTICAL);
                                    ((Button) this.binding.actionButton)
                                            .setOnClickListener(new WalletInfoClickListener(this, 0));
                                    ((TextView) this.binding.infoTextView)
                                            .setOnClickListener(new WalletInfoClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the exception text.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Default-argument bridge: bit 2 drops the attribute set, the style attribute always falls back to 0.
    public LinkWalletInfoView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public final Function0<Unit> getOnLinkWallet() {
        return this.onLinkWallet;
    }

    public final Function0<Unit> getOnUsePublicKey() {
        return this.onUsePublicKey;
    }

    @Override
    public final void render(@NonNull SpannableString message, boolean showOnInput) {
        ((MaterialCardView) this.binding.errorCard).setVisibility(VISIBLE);
        ((TextView) this.binding.errorTextView).setText(message);
    }

    public final void setOnLinkWallet(@NonNull Function0<Unit> onLinkWallet) {
        this.onLinkWallet = onLinkWallet;
    }

    public final void setOnUsePublicKey(@NonNull Function0<Unit> onUsePublicKey) {
        this.onUsePublicKey = onUsePublicKey;
    }

    @Override  // android.view.View
    public void setVisibility(int visibility) {
        MaterialCardView errorCard = (MaterialCardView) this.binding.errorCard;
        // Hiding the error card first means a message from render disappears whenever the screen
        // is shown or hidden, and the card stays GONE until render runs again.
        errorCard.setVisibility(GONE);
        super.setVisibility(visibility);
    }
}
