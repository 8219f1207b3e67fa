/*
 * Inflates the jt_enabled layout into this vertical LinearLayout and forwards taps on its action
 * button to onFinish, which does nothing until a caller replaces it. If the layout lacks the
 * button, construction fails with a NullPointerException naming that resource.
 */
package com.renmetra.app.ui.jt.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.renmetra.make.money.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

/**
 * Last wallet-linking step: the wallet is linked and JT is enabled; its button finishes.
 */
public final class EnabledView extends LinearLayout {
    public Function0<Unit> onFinish;

    public EnabledView(@NonNull Context context) {
        this(context, null, 0);
    }

    public EnabledView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnabledView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A no-op default, so a tap before setOnFinish is harmless.
        this.onFinish = () -> Unit.INSTANCE;
        LayoutInflater.from(context).inflate(R.layout.jt_enabled, this);
        Button actionButton = (Button) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.actionButton)));
        }
        this.setOrientation(VERTICAL);
        // The listener reads the field at tap time, so a later setOnFinish takes effect without
        // re-registering.
        actionButton.setOnClickListener(v -> this.onFinish.invoke());
    }

    public final Function0<Unit> getOnFinish() {
        return this.onFinish;
    }

    public final void setOnFinish(@NonNull Function0<Unit> onFinish) {
        this.onFinish = onFinish;
    }
}
