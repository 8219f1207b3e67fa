/*
 * Item laid out in a ConstraintLayout with a title, an optional description and a replaceable view
 * at the end side. The constructor inflates the three children into this layout, fills the title
 * and description from styled attributes, and records the Space placeholder as the side view. Any
 * view added once those three exist is routed to setSideView. setSideView swaps the side view and
 * rebuilds its constraints with a ConstraintSet. The description shows only when the item is
 * enabled and the text is non-empty, and the side view is hidden while the item is disabled.
 */
package com.renmetra.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.renmetra.make.money.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemBinding;
import unnamed.cu1;
import androidx.viewbinding.ViewBindings;

public final class TextEndSideItemLayout extends ConstraintLayout {
    public final ItemBinding binding;
    /**
     * The Space placeholder after construction; it is replaced only through setSideView and stays
     * non-null.
     */
    public View sideView;

    public TextEndSideItemLayout(Context context) {
        this(context, null, 6, 0);
    }

    public TextEndSideItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-arguments constructor: bit 2 of the mask means the attribute set was omitted.
    public TextEndSideItemLayout(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public TextEndSideItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Children are attached to this view itself; the addView overrides pass them to the
        // superclass while fewer than three exist.
        LayoutInflater.from(context).inflate(R.layout.text_end_side_item, this);
        int missingId = R.id.descriptionTextView;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView);
        if (descriptionTextView != null) {
            missingId = R.id.placeholderSideView;
            Space space = (Space) ViewBindings.findChildViewById(this, R.id.placeholderSideView);
            if (space != null) {
                missingId = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                if (titleTextView != null) {
                    this.binding = new ItemBinding(descriptionTextView, space, titleTextView);
                    int[] attrs = R.styleable.TextEndSideItemLayout;
                    Intrinsics.checkNotNullExpressionValue(attrs, "TextEndSideItemLayout");
                    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, attrs, 0, 0);
                    try {
                        Intrinsics.checkNotNull(obtainStyledAttributes);
                        // An absent title or description becomes an empty string.
                        String string = obtainStyledAttributes.getString(R.styleable.TextEndSideItemLayout_title);
                        if (string == null) {
                            string = "";
                        }
                        setTitleText(string);
                        String description = obtainStyledAttributes.getString(R.styleable.TextEndSideItemLayout_description);
                        setDescriptionText(description != null ? description : "");
                        // Assigned before the constructor returns, so any addView that follows has
                        // a side view to remove.
                        this.sideView = space;
                        return;
                    } finally {
                        // Recycled in finally, so the array is returned even on the early return
                        // above.
                        obtainStyledAttributes.recycle();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    // Once the three inflated children exist, an added view replaces the side view.
    @Override
    public final void addView(View view) {
        // With three children present, a null view is dropped silently; below three, it reaches
        // the superclass.
        if (getChildCount() >= 3) {
            if (view == null) {
                return;
            }
            setSideView(view);
            return;
        }
        super.addView(view);
    }

    public final String getDescriptionText() {
        return this.binding.secondaryTextView.getText().toString();
    }

    public final View getSideView() {
        return this.sideView;
    }

    public final String getTitleText() {
        CharSequence text = this.binding.primaryTextView.getText();
        String title = text != null ? text.toString() : null;
        // A null text falls back to an empty string, which getDescriptionText does not do.
        return title == null ? "" : title;
    }

    public final void setDescriptionText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ItemBinding itemBinding = this.binding;
        itemBinding.secondaryTextView.setText(value);
        boolean visible = false;
        // For example, setting "Fee" while disabled stores the text but keeps it GONE; enabling
        // the item later shows it.
        if (isEnabled() && value.length() > 0) {
            visible = true;
        }
        // 0 is VISIBLE and 8 is GONE, so a hidden description takes no space.
        itemBinding.secondaryTextView.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        boolean showDescription = false;
        // isEnabled is read after super.setEnabled, so the description check uses the new state.
        if (isEnabled()) {
            TextView descriptionTextView = this.binding.secondaryTextView;
            CharSequence text = descriptionTextView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() > 0) {
                showDescription = true;
            }
        }
        this.binding.secondaryTextView.setVisibility(showDescription ? 0 : 8);
        this.binding.primaryTextView.setEnabled(enabled);
        this.sideView.setEnabled(enabled);
        // While the item is disabled, the side view is both disabled and removed from layout.
        this.sideView.setVisibility(enabled ? 0 : 8);
    }

    // Title and description end at the new side view's start; the side view wraps its content at the parent's end.
    public final void setSideView(View view) {
        Intrinsics.checkNotNullParameter(view, "value");
        // Passing the current side view again does nothing.
        if (!Intrinsics.areEqual(this.sideView, view)) {
            View previousSideView = this.sideView;
            ConstraintSet constraintSet = new ConstraintSet();
            // The set is cloned before any change, so it keeps the existing constraints of the
            // title, the description and the other children.
            constraintSet.clone(this);
            // -1 is View.NO_ID; a view without an id takes the placeholder's id, so connect has an
            // id to use and the cloned constraints stored under that id also apply to it.
            if (view.getId() == -1) {
                view.setId(R.id.placeholderSideView);
            }
            // The old view is removed first, which drops the count to two, so the addView below
            // reaches the superclass instead of coming back into this method.
            removeView(previousSideView);
            addView(view);
            // In these calls 7 is END, 6 is START, 3 is TOP, 4 is BOTTOM and 0 is the parent;
            // tying both top and bottom to the parent centers the side view vertically.
            constraintSet.connect(R.id.titleTextView, 7, view.getId(), 6);
            constraintSet.connect(R.id.descriptionTextView, 7, view.getId(), 6);
            constraintSet.connect(view.getId(), 7, 0, 7);
            constraintSet.connect(view.getId(), 3, 0, 3);
            constraintSet.connect(view.getId(), 4, 0, 4);
            constraintSet.constrainWidth(view.getId(), -2);
            constraintSet.constrainHeight(view.getId(), -2);
            // applyTo runs after addView because it only updates children already in the layout.
            constraintSet.applyTo(this);
            this.sideView = view;
        }
    }

    public final void setTitleText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.primaryTextView.setText(value);
    }

    @Override
    public final void addView(View view, int index) {
        // With three children present, each overload drops its index and layout arguments and goes
        // through addView(View) to setSideView, which sets the view's constraints itself.
        if (getChildCount() >= 3) {
            addView(view);
        } else {
            super.addView(view, index);
        }
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        if (getChildCount() >= 3) {
            addView(view);
        } else {
            super.addView(view, layoutParams);
        }
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        if (getChildCount() >= 3) {
            addView(view);
        } else {
            super.addView(view, index, layoutParams);
        }
    }

    @Override
    public final void addView(View view, int width, int height) {
        if (getChildCount() >= 3) {
            addView(view);
        } else {
            super.addView(view, width, height);
        }
    }
}
