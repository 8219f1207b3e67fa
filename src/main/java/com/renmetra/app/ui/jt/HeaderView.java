/*
 * A flat white card header that inflates its layout into itself and offers back and cancel
 * actions. Every constructor path always ends in the three-argument constructor. That constructor
 * finds both text views, builds the binding and styles the card, or throws if either view is
 * absent. Each setter stores its callback and shows its text view only when the callback is
 * non-null. It then attaches a new click listener built from that callback.
 */
package com.renmetra.app.ui.jt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.renmetra.make.money.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CallbackClickListener;
import unnamed.HeaderBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import android.util.TypedValue;

public final class HeaderView extends CardView {
    /**
     * Kept only so the getters can return it; assigning this public field directly skips the
     * visibility and listener updates that setOnBack performs.
     */
    public Function0<Unit> onBack;
    public Function0<Unit> onCancel;
    public final HeaderBinding binding;

    public HeaderView(@NonNull Context context) {
        // Mask 6 gives 6 & 2 = 2, which is non-zero, so the bridge passes a null attribute set.
        this(context, null, 6, 0);
    }

    public HeaderView(@NonNull Context context, AttributeSet attrs) {
        // Mask 4 gives 4 & 2 = 0, so the bridge keeps the given attribute set.
        this(context, attrs, 4, 0);
    }

    public HeaderView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.jt_header, this);
        // missingId always holds the ID being looked up, back text first and cancel text second,
        // so a null lookup makes the exception below name exactly that view.
        int missingId = R.id.backTextView;
        TextView backTextView = (TextView) ViewBindings.findChildViewById(this, R.id.backTextView);
        if (backTextView != null) {
            missingId = R.id.cancelTextView;
            TextView cancelTextView = (TextView) ViewBindings.findChildViewById(this, R.id.cancelTextView);
            if (cancelTextView != null) {
                this.binding = new HeaderBinding(this, backTextView, cancelTextView);
                View.inflate(context, R.layout.jt_header, this);
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                // The header gets zero corner radius, a white background and an elevation of 8dp.
                this.setRadius(0f);
                // applyDimension multiplies 8 by the display density, so a density of 2.0 gives 16
                // pixels of elevation.
                this.setCardElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
                return;
            }
        }
        // Reached only when a lookup fails; binding stays unassigned and construction ends with
        // this exception.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Default-argument bridge: bit 2 drops the attribute set, the style attribute always falls back to 0.
    public HeaderView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public final Function0<Unit> getOnBack() {
        return this.onBack;
    }

    public final Function0<Unit> getOnCancel() {
        return this.onCancel;
    }

    public final void setOnBack(@Nullable Function0<Unit> onBack) {
        this.onBack = onBack;
        TextView backTextView = (TextView) this.binding.backTextView;
        // Zero is View.VISIBLE, so a null callback hides the back text and any other value shows
        // it.
        backTextView.setVisibility((onBack == null ? GONE : 0));
        backTextView = (TextView) this.binding.backTextView;
        // A listener is attached even for a null callback, and it replaces any listener set
        // earlier on this view.
        backTextView.setOnClickListener(new CallbackClickListener(onBack, 1));
    }

    public final void setOnCancel(@Nullable Function0<Unit> onCancel) {
        this.onCancel = onCancel;
        TextView cancelTextView = (TextView) this.binding.cancelTextView;
        cancelTextView.setVisibility((onCancel == null ? GONE : 0));
        cancelTextView = (TextView) this.binding.cancelTextView;
        cancelTextView.setOnClickListener(new CallbackClickListener(onCancel, 0));
    }
}
