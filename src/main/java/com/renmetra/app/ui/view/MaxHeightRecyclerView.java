/*
 * RecyclerView whose measured height can be capped by a pixel limit, read from its styleable
 * attribute or set at run time. A limit of zero or less leaves measuring to the superclass
 * unchanged. A positive limit replaces the incoming height spec in onMeasure.
 */
package com.renmetra.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmetra.make.money.R;

import kotlin.jvm.internal.Intrinsics;


public final class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null, 6, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-arguments constructor: bit 2 of the mask means the attribute set was omitted.
    public MaxHeightRecyclerView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        int[] attrs = R.styleable.MaxHeightRecyclerView;
        Intrinsics.checkNotNullExpressionValue(attrs, "MaxHeightRecyclerView");
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, attrs, 0, 0);
        try {
            Intrinsics.checkNotNull(obtainStyledAttributes);
            // Index 0 of the styleable array is read as a pixel size that defaults to 0, meaning
            // no cap; the finally block recycles the TypedArray even if reading throws.
            setMaxHeight(obtainStyledAttributes.getDimensionPixelSize(0, 0));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    // A positive max height caps the measured height (AT_MOST spec).
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int limit = this.maxHeight;
        if (limit <= 0) {
            super.onMeasure(widthSpec, heightSpec);
        } else {
            // The parent's spec is replaced, not combined: with maxHeight 300, an exact 500 from
            // the parent becomes at most 300, and content shorter than 300 keeps its own height.
            super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(limit, Integer.MIN_VALUE));
        }
    }

    public final void setMaxHeight(int height) {
        // Only a changed value calls requestLayout, because the cap is applied at the next measure
        // pass.
        if (this.maxHeight != height) {
            this.maxHeight = height;
            requestLayout();
        }
    }
}
