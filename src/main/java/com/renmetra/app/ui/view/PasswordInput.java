/*
 * Password field with an image view beside it, inflated into this FrameLayout. The constructor
 * requires both children, builds the binding, and gives the image a click listener built with this
 * view. Callers only read the entered text and set a hint from a resource.
 */
package com.renmetra.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renmetra.make.money.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickDispatcher;
import unnamed.PasswordInputBinding;
import unnamed.cu1;
import androidx.viewbinding.ViewBindings;

public final class PasswordInput extends FrameLayout {
    public final PasswordInputBinding binding;
    public boolean passwordVisible;

    public PasswordInput(Context context) {
        this(context, null, 6, 0);
    }

    public PasswordInput(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-arguments constructor: bit 2 of the mask means the attribute set was omitted.
    public PasswordInput(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public PasswordInput(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is not attached on inflate; its root is added as this view's child, and the
        // lookups search inside that root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_password_input, this, false);
        addView(inflate);
        // missingId follows the lookup in progress, so the exception below names the first
        // required child that was absent.
        int missingId = R.id.passwordEditText;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.passwordEditText);
        if (editText != null) {
            missingId = R.id.showPasswordImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.showPasswordImageView);
            if (imageView != null) {
                FrameLayout root = (FrameLayout) inflate;
                                this.binding = new PasswordInputBinding(3, editText, imageView);
                // Clicks on the image go to a dispatcher that is handed this view.
                imageView.setOnClickListener(new ClickDispatcher(13, this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final String getText() {
        // The result is always a String; an empty field gives an empty string.
        return ((EditText) this.binding.input).getText().toString();
    }

    public final void setHint(int hintRes) {
        ((EditText) this.binding.input).setHint(hintRes);
    }
}
