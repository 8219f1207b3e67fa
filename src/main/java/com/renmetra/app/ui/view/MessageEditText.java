/*
 * Vertical text field with a message line below it, inflated directly into this LinearLayout. The
 * constructor checks that both children exist, builds a binding, applies styled attributes through
 * a callback given this view, and records TEXT as the starting input type. Callers read and write
 * the field's text and input type through the binding. They also switch the message line between
 * showing an error text and being hidden.
 */
package com.renmetra.app.ui.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmetra.make.money.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextKt;
import unnamed.DispatchFunction;
import unnamed.InputType;
import unnamed.MessageEditTextBinding;
import unnamed.cu1;
import androidx.viewbinding.ViewBindings;

public final class MessageEditText extends LinearLayout {
    public static final int UNSET_VALUE = 0;
    public final MessageEditTextBinding binding;
    public InputType inputType;

    public MessageEditText(Context context) {
        this(context, null, 6, 0);
    }

    public MessageEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-arguments constructor: bit 2 of the mask means the attribute set was omitted.
    public MessageEditText(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public MessageEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached directly to this view, so the children are looked up in this view
        // itself.
        LayoutInflater.from(context).inflate(R.layout.message_edit_text, this);
        // missingId follows the lookup in progress, so the exception names whichever child was
        // absent first.
        int missingId = R.id.editText;
        EditText editText = (EditText) ViewBindings.findChildViewById(this, R.id.editText);
        if (editText != null) {
            missingId = R.id.messageTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.messageTextView);
            if (textView != null) {
                this.binding = new MessageEditTextBinding(27, editText, textView);
                // 1 is LinearLayout.VERTICAL, which stacks the field above the message line.
                setOrientation(1);
                int[] attrs = R.styleable.MessageEditText;
                Intrinsics.checkNotNullExpressionValue(attrs, "MessageEditText");
                ContextKt.withStyledAttributes(context, attributeSet, attrs, 0, 0, new DispatchFunction(17, this));
                // The field is assigned directly after the attribute block, not through
                // setInputType, so the EditText's own input flags are not touched here.
                this.inputType = InputType.TEXT;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    /** Watches the field's text (the wallet-linking steps enable their buttons from it). */
    public final void addInputListener(TextWatcher listener) {
        ((EditText) this.binding.editText).addTextChangedListener(listener);
    }

    /** Shows the message line under the field with the given error. */
    public final void showError(String message) {
        this.binding.messageTextView.setText(message);
        // VISIBLE brings back a line that clearError had removed from layout.
        this.binding.messageTextView.setVisibility(VISIBLE);
    }

    /** Empties and hides the message line, as typing in MobileDataLimitInput's field does. */
    public final void clearError() {
        this.binding.messageTextView.setText("");
        // GONE rather than INVISIBLE, so the hidden line takes no space below the field.
        this.binding.messageTextView.setVisibility(GONE);
    }

    public final InputType getInputType() {
        return this.inputType;
    }

    public final String getText() {
        // The result is an empty string when nothing is entered.
        return ((EditText) this.binding.editText).getText().toString();
    }

    public final void setInputType(InputType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // An unchanged type skips the EditText; otherwise the enum's flags become the field's
        // input type.
        if (this.inputType != value) {
            this.inputType = value;
            ((EditText) this.binding.editText).setInputType(value.flags);
        }
    }

    public final void setText(String value) {
        // Replacing the text fires any TextWatcher added through addInputListener.
        Intrinsics.checkNotNullParameter(value, "value");
        ((EditText) this.binding.editText).setText(value);
    }
}
