/*
 * Two-sided selector built from a layout with a start text view, an end text view and a separator
 * between them. Each side gets its own click listener tagged with a side index, and the side
 * backgrounds are swapped when the layout runs right-to-left. Selection is stored in the two
 * views' selected state. setChecked writes that state and notifies onToggleListener, while
 * getChecked reads it back from the views rather than from the checked field.
 */
package com.renmetra.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.make.money.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Callback;
import unnamed.ItemBinding;
import unnamed.LambdaDispatcher;
import unnamed.ToggleClickListener;
import unnamed.cu1;
import androidx.viewbinding.ViewBindings;

public final class HgToggleView extends ConstraintLayout {
    public static final int UNSET_VALUE = 0;
    /**
     * Last value accepted by setChecked; it is null until the first non-null call and is used only
     * to skip repeated values.
     */
    public Boolean checked;
    /**
     * Starts with a non-null default so setChecked can invoke it without a null check;
     * setOnToggleListener keeps it non-null by rejecting null.
     */
    public Callback onToggleListener;
    public final ItemBinding binding;

    public HgToggleView(Context context) {
        this(context, null, 6, 0);
    }

    public HgToggleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-arguments constructor: bit 2 of the mask means the attribute set was omitted.
    public HgToggleView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public HgToggleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onToggleListener = new LambdaDispatcher(6);
        View inflate = LayoutInflater.from(context).inflate(R.layout.hg_toggle, this, false);
        addView(inflate);
        int missingId = R.id.endSideView;
        TextView endSideView = (TextView) ViewBindings.findChildViewById(inflate, R.id.endSideView);
        if (endSideView != null) {
            missingId = R.id.separatorView;
            // The separator must exist but is not kept in the binding.
            if (ViewBindings.findChildViewById(inflate, R.id.separatorView) != null) {
                missingId = R.id.startSideView;
                TextView startSideView = (TextView) ViewBindings.findChildViewById(inflate, R.id.startSideView);
                if (startSideView != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    this.binding = new ItemBinding(endSideView, startSideView);
                    // The start side's listener is built with index 0 and the end side's with
                    // index 1.
                    startSideView.setOnClickListener(new ToggleClickListener(this, 0));
                    endSideView.setOnClickListener(new ToggleClickListener(this, 1));
                    // Mirror the rounded side backgrounds for right-to-left layouts.
                    if (getResources().getConfiguration().getLayoutDirection() == 1) {
                        // In right-to-left the start side sits on the right, so it takes the
                        // right-hand part drawable and the end side takes the left-hand one.
                        startSideView.setBackgroundResource(R.drawable.hg_toggle_part_right);
                        endSideView.setBackgroundResource(R.drawable.hg_toggle_part_left);
                        return;
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final Callback getOnToggleListener() {
        return this.onToggleListener;
    }

    // Null while neither side is selected, otherwise whether the end side is selected.
    public final Boolean getChecked() {
        ItemBinding itemBinding = this.binding;
        if (itemBinding.primaryTextView.isSelected() || itemBinding.secondaryTextView.isSelected()) {
            // Only secondaryTextView decides the result, so if both views were selected this would
            // return true.
            return Boolean.valueOf(itemBinding.secondaryTextView.isSelected());
        }
        return null;
    }

    public final void setChecked(Boolean value) {
        // A null value is ignored, and so is a value equal to the last one set here; calling
        // setChecked(true) twice notifies the listener once.
        if (value != null && !Intrinsics.areEqual(this.checked, value)) {
            this.checked = value;
            ItemBinding itemBinding = this.binding;
            // The two views always get opposite selected states, so afterwards getChecked returns
            // the same value.
            itemBinding.primaryTextView.setSelected(!value);
            itemBinding.secondaryTextView.setSelected(value);
            // The listener is called after the views are updated, so a listener that reads
            // getChecked sees the new state.
            this.onToggleListener.invoke(value);
        }
    }

    public final void setOnToggleListener(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onToggleListener = callback;
    }
}
