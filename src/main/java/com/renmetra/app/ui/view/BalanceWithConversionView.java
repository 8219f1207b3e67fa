/*
 * Shows a balance as a credits amount with two decimals, a converted amount line built from a cent
 * count, a title and an icon, all inflated from one layout into this ConstraintLayout.
 * Construction inflates the layout and checks that each required child exists. It then wraps the
 * children in a binding and hands the styled attributes to a callback that receives this view and
 * the context. The public setters only write to the bound views, so they depend on the constructor
 * having finished; a missing child ends construction with an exception instead.
 */
package com.renmetra.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.make.money.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CaseDispatchFunction;
import androidx.core.content.ContextKt;
import unnamed.ViewBalanceWithConversionBinding;
import unnamed.cu1;
import androidx.viewbinding.ViewBindings;

public final class BalanceWithConversionView extends ConstraintLayout {
    public static final int UNSET_VALUE = 0;
    /**
     * Holds the four looked-up children; it is assigned once, on the constructor path where every
     * lookup succeeded.
     */
    public final ViewBalanceWithConversionBinding binding;

    public BalanceWithConversionView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is dropped and defStyleAttr becomes 0.
        this(context, null, 6, 0);
    }

    public BalanceWithConversionView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the given attribute set is kept.
        this(context, attributeSet, 4, 0);
    }

    // Default-arguments constructor: bit 2 of the mask means the attribute set was omitted.
    public BalanceWithConversionView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public BalanceWithConversionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated without attaching and then added, so its root becomes this view's
        // child and the lookups below search inside that root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.balance_with_conversion, this, false);
        addView(inflate);
        // missingId is moved forward before each lookup, so the exception names the first absent
        // child; for example, a missing balanceTextView leaves missingId at that id.
        int missingId = R.id.balanceConversionTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.balanceConversionTextView);
        if (textView != null) {
            missingId = R.id.balanceCreditsImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.balanceCreditsImageView);
            if (imageView != null) {
                missingId = R.id.balanceTextView;
                TextView balanceTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.balanceTextView);
                if (balanceTextView != null) {
                    missingId = R.id.balanceTitleTextView;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.balanceTitleTextView);
                    if (titleTextView != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        // The binding is set before the styled-attribute block, so it already
                        // exists if that block, which receives this view, reads it.
                        this.binding = new ViewBalanceWithConversionBinding(textView, imageView, balanceTextView, titleTextView);
                        int[] attrs = R.styleable.BalanceWithConversionView;
                        Intrinsics.checkNotNullExpressionValue(attrs, "BalanceWithConversionView");
                        ContextKt.withStyledAttributes(context, attributeSet, attrs, 0, 0, new CaseDispatchFunction(2, this, context));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void setBalance(float credits, long cents) {
        ViewBalanceWithConversionBinding balanceWithConversionBinding = this.binding;
        // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale; 12.5f is
        // shown as 12.50.
        balanceWithConversionBinding.amountView.setText(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(credits)}, 1)));
        TextView textView = balanceWithConversionBinding.equivalentView;
        // Cents are divided by 100 before they go into the string resource, so 1234 cents passes
        // 12.34.
        String string = getResources().getString(R.string.dashboard_stats_equals_to, Float.valueOf(((float) cents) / 100.0f));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(string);
    }

    public final void setCreditsTextSize(int dimenRes) {
        // The dimension resource is resolved to a float through getDimension before it is applied
        // to the amount view.
        this.binding.amountView.setTextSize(getResources().getDimension(dimenRes));
    }

    public final void setTitle(int titleRes) {
        this.binding.labelView.setText(titleRes);
    }

    public final void setUsdTextSize(int dimenRes) {
        this.binding.equivalentView.setTextSize(getResources().getDimension(dimenRes));
    }
}
