/*
 * A vertical verification screen with one input field and an action button that starts disabled
 * while the field is blank. The three-argument constructor sets a placeholder verify callback and
 * looks up six child views in order. It then builds the binding and wires the button and input
 * listeners, or throws naming the first view not found. Errors appear only on the input field:
 * render puts the message there, and setVisibility clears it before every visibility change.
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

import com.renmetra.app.ui.view.MessageEditText;
import com.renmetra.make.money.R;

import kotlin.text.StringsKt;

import unnamed.ActionClickListener;
import unnamed.DefaultCallbacks;
import unnamed.InputCallback;
import unnamed.InputValidityListener;
import unnamed.Renderable;
import unnamed.SecurityBinding;
import unnamed.TextCallback;
import androidx.viewbinding.ViewBindings;

public final class SecurityView extends LinearLayout implements Renderable {
    public final SecurityBinding binding;
    public TextCallback onVerify;

    public SecurityView(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public SecurityView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public SecurityView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before inflation, so getOnVerify returns the placeholder until setOnVerify is
        // called.
        this.onVerify = DefaultCallbacks.VERIFY;
        LayoutInflater.from(context).inflate(R.layout.jt_security, this);
        // Lookup order is action button, description, image, input, input label, title, and
        // missingId always names the view being sought.
        int missingId = R.id.actionButton;
        Button actionButton = (Button) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (actionButton != null) {
            missingId = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView);
            if (descriptionTextView != null) {
                missingId = R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.imageView);
                if (imageView != null) {
                    missingId = R.id.inputEditText;
                    MessageEditText inputEditText = (MessageEditText) ViewBindings.findChildViewById(this, R.id.inputEditText);
                    if (inputEditText != null) {
                        missingId = R.id.inputLabelTextView;
                        TextView inputLabelTextView = (TextView) ViewBindings.findChildViewById(this, R.id.inputLabelTextView);
                        if (inputLabelTextView != null) {
                            missingId = R.id.titleTextView;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                            if (titleTextView != null) {
                                this.binding = new SecurityBinding(this, actionButton, descriptionTextView, imageView,
                                        inputEditText, inputLabelTextView, titleTextView);
                                this.setOrientation(VERTICAL);
                                ((Button) this.binding.actionButton).setOnClickListener(new ActionClickListener(11, this));
                                ((Button) this.binding.actionButton).setEnabled(
                                        !StringsKt.isBlank(((MessageEditText) this.binding.inputEditText).getText()));
                                MessageEditText input = (MessageEditText) this.binding.inputEditText;
                                // The listener starts from whether the field is blank right now.
                                boolean inputBlank = StringsKt.isBlank(input.getText());
                                // The callback is built with index 13 and this view, and the
                                // validity listener wraps it together with the starting blank
                                // state.
                                InputCallback onInputChanged = new InputCallback(13, this);
                                input.addInputListener(new InputValidityListener(onInputChanged, inputBlank));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The constructor ends here only after a failed lookup, with binding unassigned.
        String message = "Missing required view with ID: ".concat(getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Default-argument bridge: bit 2 drops the attribute set, the style attribute always falls back to 0.
    public SecurityView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public final TextCallback getOnVerify() {
        return this.onVerify;
    }

    @Override
    public final void render(@NonNull SpannableString message, boolean showOnInput) {
        // Each call overwrites the field error, and toString drops any spans, so only plain text
        // reaches showError.
        MessageEditText inputEditText = (MessageEditText) this.binding.inputEditText;
        String text = message.toString();
        inputEditText.showError(text);
    }

    public final void setOnVerify(@NonNull TextCallback onVerify) {
        this.onVerify = onVerify;
    }

    @Override  // android.view.View
    public void setVisibility(int visibility) {
        ((MessageEditText) this.binding.inputEditText).clearError();
        super.setVisibility(visibility);
    }
}
