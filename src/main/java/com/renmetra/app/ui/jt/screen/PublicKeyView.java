/*
 * A vertical input screen whose text is submitted with an action button that starts disabled while
 * the field is blank. The three-argument constructor sets a placeholder submit callback and looks
 * up eleven child views in order. If one is missing, it throws and names the first view not found.
 * render sends each error to one of two places, the input field or a separate error card, and
 * always clears the other. setVisibility clears both before the visibility changes, so no error
 * outlives a show or hide.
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
import com.renmetra.app.ui.view.MessageEditText;
import com.renmetra.make.money.R;

import kotlin.text.StringsKt;

import unnamed.ActionClickListener;
import unnamed.DefaultCallbacks;
import unnamed.InputChangeListener;
import unnamed.PublicKeyBinding;
import unnamed.Renderable;
import unnamed.TextCallback;
import androidx.viewbinding.ViewBindings;

public final class PublicKeyView extends LinearLayout implements Renderable {
    public final PublicKeyBinding binding;
    public TextCallback onSubmit;

    public PublicKeyView(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public PublicKeyView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public PublicKeyView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The placeholder is set before inflation, so getOnSubmit has a value even if setOnSubmit
        // is never called.
        this.onSubmit = DefaultCallbacks.SUBMIT;
        LayoutInflater.from(context).inflate(R.layout.jt_public_key, this);
        // missingId is advanced before every lookup, so the exception names the first view, in
        // this order, that findChildViewById could not find.
        int missingId = R.id.actionButton;
        Button actionButton = (Button) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (actionButton != null) {
            missingId = R.id.attentionIcon;
            ImageView attentionIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.attentionIcon);
            if (attentionIcon != null) {
                missingId = R.id.errorCard;
                MaterialCardView errorCard = (MaterialCardView) ViewBindings.findChildViewById(this, R.id.errorCard);
                if (errorCard != null) {
                    missingId = R.id.errorTextView;
                    TextView errorTextView = (TextView) ViewBindings.findChildViewById(this, R.id.errorTextView);
                    if (errorTextView != null) {
                        missingId = R.id.inputEditText;
                        MessageEditText inputEditText = (MessageEditText) ViewBindings.findChildViewById(this, R.id.inputEditText);
                        if (inputEditText != null) {
                            missingId = R.id.inputLabelTextView;
                            TextView inputLabelTextView = (TextView) ViewBindings.findChildViewById(this, R.id.inputLabelTextView);
                            if (inputLabelTextView != null) {
                                missingId = R.id.titleTextView;
                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                                if (titleTextView != null) {
                                    // All four warning views are required, but only the binding
                                    // keeps them and none gets a listener here.
                                    missingId = R.id.warning1Dot1TextView;
                                    TextView warning1Dot1TextView =
                                            (TextView) ViewBindings.findChildViewById(this, R.id.warning1Dot1TextView);
                                    if (warning1Dot1TextView != null) {
                                        missingId = R.id.warning1Dot2TextView;
                                        TextView warning1Dot2TextView =
                                                (TextView) ViewBindings.findChildViewById(this, R.id.warning1Dot2TextView);
                                        if (warning1Dot2TextView != null) {
                                            missingId = R.id.warning1TextView;
                                            TextView warning1TextView =
                                                    (TextView) ViewBindings.findChildViewById(this, R.id.warning1TextView);
                                            if (warning1TextView != null) {
                                                missingId = R.id.warning2TextView;
                                                TextView warning2TextView =
                                                        (TextView) ViewBindings.findChildViewById(this, R.id.warning2TextView);
                                                if (warning2TextView != null) {
                                                    this.binding = new PublicKeyBinding(this, actionButton, attentionIcon,
                                                            errorCard, errorTextView, inputEditText, inputLabelTextView,
                                                            titleTextView, warning1Dot1TextView, warning1Dot2TextView,
                                                            warning1TextView, warning2TextView, 5);
                                                    // The button's starting enabled state mirrors the
                                                    // current text: it is disabled whenever
                                                    // StringsKt.isBlank reports the text blank. The
                                                    // input listener is added only afterwards, so at
                                                    // construction this check alone decides the state.
                                                    this.setOrientation(VERTICAL);
                                                    ((Button) this.binding.actionButton)
                                                            .setOnClickListener(new ActionClickListener(10, this));
                                                    ((Button) this.binding.actionButton).setEnabled(!StringsKt.isBlank(
                                                            ((MessageEditText) this.binding.inputEditText).getText()));
                                                    ((MessageEditText) this.binding.inputEditText)
                                                            .addInputListener(new InputChangeListener(3, this));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; binding is never assigned on this path.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Default-argument bridge: bit 2 drops the attribute set, the style attribute always falls back to 0.
    public PublicKeyView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        // For example the one-argument constructor passes mask 6, and 6 & 2 = 2 is non-zero, so
        // attrs becomes null.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public final TextCallback getOnSubmit() {
        return this.onSubmit;
    }

    @Override
    public final void render(@NonNull SpannableString message, boolean showOnInput) {
        // With showOnInput true the field shows the message and the card is hidden. Otherwise the
        // field error is cleared and the card shows the message, so at most one error is visible
        // after each call.
        if(showOnInput) {
            MaterialCardView errorCard = (MaterialCardView) this.binding.errorCard;
            errorCard.setVisibility(GONE);
            MessageEditText inputEditText = (MessageEditText) this.binding.inputEditText;
            // toString drops the spans, so the field shows plain text, while the card path below
            // passes the SpannableString with its styling to setText.
            String text = message.toString();
            inputEditText.showError(text);
            return;
        }

        ((MessageEditText) this.binding.inputEditText).clearError();
        MaterialCardView errorCard = (MaterialCardView) this.binding.errorCard;
        errorCard.setVisibility(VISIBLE);
        ((TextView) this.binding.errorTextView).setText(message);
    }

    /**
     * Only the field changes; the button listener was built with this view, so it is not rebuilt
     * here.
     */
    public final void setOnSubmit(@NonNull TextCallback onSubmit) {
        this.onSubmit = onSubmit;
    }

    @Override  // android.view.View
    public void setVisibility(int visibility) {
        ((MessageEditText) this.binding.inputEditText).clearError();
        MaterialCardView errorCard = (MaterialCardView) this.binding.errorCard;
        errorCard.setVisibility(GONE);
        super.setVisibility(visibility);
    }
}
