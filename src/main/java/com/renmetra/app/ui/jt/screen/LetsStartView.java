/*
 * Inflates the jt_lets_start layout into this vertical LinearLayout and routes the action button
 * to onStart and the info text to onLearnMore; both do nothing until callers set them. Each
 * listener reads its field when tapped, so setters may be called at any time after construction.
 * Both views are required: if either is absent, construction throws a NullPointerException naming
 * the first one missing.
 */
package com.renmetra.app.ui.jt.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renmetra.make.money.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

/**
 * First wallet-linking step: its button starts the linking, its info text leads to learn more.
 */
public final class LetsStartView extends LinearLayout {
    public Function0<Unit> onStart;
    public Function0<Unit> onLearnMore;

    public LetsStartView(@NonNull Context context) {
        this(context, null, 0);
    }

    public LetsStartView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetsStartView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both callbacks default to no-ops so early taps do nothing.
        this.onStart = () -> Unit.INSTANCE;
        this.onLearnMore = () -> Unit.INSTANCE;
        LayoutInflater.from(context).inflate(R.layout.jt_lets_start, this);
        // missingId follows the lookup, so the exception names actionButton when it is absent,
        // otherwise infoTextView.
        int missingId = R.id.actionButton;
        Button actionButton = (Button) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (actionButton != null) {
            missingId = R.id.infoTextView;
            TextView infoTextView = (TextView) ViewBindings.findChildViewById(this, R.id.infoTextView);
            if (infoTextView != null) {
                // Listeners are attached only once both views exist; the return skips the throw
                // below.
                this.setOrientation(VERTICAL);
                actionButton.setOnClickListener(v -> this.onStart.invoke());
                infoTextView.setOnClickListener(v -> this.onLearnMore.invoke());
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    public final Function0<Unit> getOnStart() {
        return this.onStart;
    }

    public final Function0<Unit> getOnLearnMore() {
        return this.onLearnMore;
    }

    public final void setOnStart(@NonNull Function0<Unit> onStart) {
        this.onStart = onStart;
    }

    public final void setOnLearnMore(@NonNull Function0<Unit> onLearnMore) {
        this.onLearnMore = onLearnMore;
    }
}
