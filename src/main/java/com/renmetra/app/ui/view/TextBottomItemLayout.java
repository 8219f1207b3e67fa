/*
 * Vertical item with a title, an optional description and a replaceable bottom view. The
 * constructor inflates three children into this layout, fills the title and description from
 * styled attributes, and records the placeholder as the bottom view. Every addView overload sends
 * a view added after those three to setBottomView, so a child declared inside this layout in XML
 * replaces the placeholder. Enabled state drives visibility: the description shows only when the
 * item is enabled and the text is non-empty, and the bottom view is hidden while the item is
 * disabled.
 */
package com.renmetra.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmetra.make.money.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemBinding;
import unnamed.cu1;
import androidx.viewbinding.ViewBindings;

public final class TextBottomItemLayout extends LinearLayout {
    public final ItemBinding binding;
    /**
     * Current bottom child; it is the placeholder after construction and stays non-null, because
     * setBottomView rejects null.
     */
    public View bottomView;

    public TextBottomItemLayout(Context context) {
        this(context, null, 6, 0);
    }

    public TextBottomItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-arguments constructor: bit 2 of the mask means the attribute set was omitted.
    public TextBottomItemLayout(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public TextBottomItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The children are inflated into this view itself, so while they are added the count is
        // below three and the addView overrides pass each one to the superclass.
        LayoutInflater.from(context).inflate(R.layout.text_bottom_item, this);
        int missingId = R.id.descriptionTextView;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView);
        if (descriptionTextView != null) {
            missingId = R.id.placeholderBottomView;
            View view = ViewBindings.findChildViewById(this, R.id.placeholderBottomView);
            if (view != null) {
                missingId = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                if (titleTextView != null) {
                    this.binding = new ItemBinding(descriptionTextView, view, titleTextView);
                    // 1 is LinearLayout.VERTICAL, so title, description and bottom view stack from
                    // top to bottom.
                    setOrientation(1);
                    int[] attrs = R.styleable.TextBottomItemLayout;
                    Intrinsics.checkNotNullExpressionValue(attrs, "TextBottomItemLayout");
                    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, attrs, 0, 0);
                    try {
                        Intrinsics.checkNotNull(obtainStyledAttributes);
                        // An absent title or description becomes an empty string.
                        String string = obtainStyledAttributes.getString(R.styleable.TextBottomItemLayout_title);
                        if (string == null) {
                            string = "";
                        }
                        setTitleText(string);
                        String description = obtainStyledAttributes.getString(R.styleable.TextBottomItemLayout_description);
                        setDescriptionText(description != null ? description : "");
                        // Assigned before the constructor returns, so any later addView has a
                        // bottom view to remove.
                        this.bottomView = view;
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

    // Once the three inflated children exist, an added view replaces the bottom view.
    @Override
    public final void addView(View view) {
        // With three children present, a null view is dropped silently; below three, it reaches
        // the superclass.
        if (getChildCount() >= 3) {
            if (view == null) {
                return;
            }
            setBottomView(view);
            return;
        }
        super.addView(view);
    }

    public final View getBottomView() {
        return this.bottomView;
    }

    public final String getDescriptionText() {
        return this.binding.secondaryTextView.getText().toString();
    }

    public final String getTitleText() {
        CharSequence text = this.binding.primaryTextView.getText();
        String title = text != null ? text.toString() : null;
        // A null text falls back to an empty string, which getDescriptionText does not do.
        return title == null ? "" : title;
    }

    public final void setBottomView(View view) {
        Intrinsics.checkNotNullParameter(view, "value");
        // Passing the current bottom view again does nothing.
        if (!Intrinsics.areEqual(this.bottomView, view)) {
            // The old view is removed first, which drops the count to two; the superclass add
            // forwards to the other addView overloads, and those then pass it straight through
            // instead of back into this method.
            removeView(this.bottomView);
            // -1 gives MATCH_PARENT width and -2 gives WRAP_CONTENT height, and the view is
            // appended last, below the description.
            super.addView(view, -1, -2);
            this.bottomView = view;
        }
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
        this.bottomView.setEnabled(enabled);
        // While the item is disabled, the bottom view is both disabled and removed from layout.
        this.bottomView.setVisibility(enabled ? 0 : 8);
    }

    public final void setTitleText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.primaryTextView.setText(value);
    }

    @Override
    public final void addView(View view, int index) {
        // With three children present, each overload drops its index and layout arguments and goes
        // through addView(View), so a replacement always gets setBottomView's MATCH_PARENT width
        // and WRAP_CONTENT height.
        if (getChildCount() >= 3) {
            addView(view);
        } else {
            super.addView(view, index);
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

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        if (getChildCount() >= 3) {
            addView(view);
        } else {
            super.addView(view, index, layoutParams);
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
}
