/*
 * Builds a rounded, flat card from the status layout, with a title, a description, an icon and two
 * action buttons, and exposes setters that write straight into those child views. Style and action
 * visibility are kept as fields. Whenever either one changes, updateActionButtons works out each
 * button's visibility again. When actions are off, both buttons are gone. When they are on, the
 * button that matches an INFO or WARNING style is visible and the other is invisible, so it still
 * takes up space. The card background follows the colour resource of the current style.
 */
package com.renmetra.app.ui.view.minion.status;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.renmetra.make.money.R;

import unnamed.cu1;
import unnamed.AuthResetHolder;
import unnamed.DispatchLambda2;
import unnamed.ActionClickListener;
import unnamed.StatusStyle;
import androidx.core.content.ContextKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCardView extends CardView {

    /**
     * Holds the child views in this order: first is the description, second the icon, third the
     * info button, fourth the title and fifth the warning button.
     */
    public final AuthResetHolder binding;
    public boolean actionVisible;
    public StatusStyle style;

    public StatusCardView(Context context) {
        // Mask 6 has bit 2 set, so the four-argument constructor forces the attributes to null and
        // passes defStyleAttr 0.
        this(context, null, 6, 0);
    }

    public StatusCardView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 = 0), so the given attrs pass through unchanged.
        this(context, attrs, 4, 0);
    }

    public StatusCardView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.app_status, this);
        // i always holds the id being looked up, so a failed lookup can report exactly which view
        // is missing.
        int i = R.id.descriptionTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView);
        if (textView != null) {
            i = R.id.iconImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.iconImageView);
            if (imageView != null) {
                i = R.id.infoActionButton;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(this, R.id.infoActionButton);
                if (materialButton != null) {
                    i = R.id.titleTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                    if (textView2 != null) {
                        i = R.id.warningActionButton;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(this, R.id.warningActionButton);
                        if (materialButton2 != null) {
                            this.binding = new AuthResetHolder(textView, imageView, materialButton, textView2, materialButton2);
                            // Converts 8dp to pixels using the display density; for example, at
                            // density 2.0 the radius is 16px.
                            setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
                            setCardElevation(0.0F);
                            int[] statusCardView = R.styleable.StatusCardView;
                            Intrinsics.checkNotNullExpressionValue(statusCardView, "StatusCardView");
                            // Reads the StatusCardView styled attributes from attrs, and the
                            // handler receives this view.
                            ContextKt.withStyledAttributes(context, attrs, statusCardView, 0, 0,
                                    new DispatchLambda2( 6, this));
                            // Sets the defaults. setStyle and setActionVisible react only to
                            // values that differ from these fields.
                            this.style = StatusStyle.INFO;
                            this.actionVisible = true;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message carries that id's full resource
        // name.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateActionButtons() {
        AuthResetHolder binding = this.binding;
        MaterialButton materialButton = (MaterialButton) binding.third;
        boolean visible = this.actionVisible;
        // With visible true and style WARNING, the info button gets 4 (INVISIBLE) and the warning
        // button gets 0 (VISIBLE). With visible false, both get 8 (GONE).
        materialButton.setVisibility((!visible) ? 8 : this.style == StatusStyle.INFO ? 0 : 4);
        ((MaterialButton) binding.fifth).setVisibility((!visible) ? 8 : this.style == StatusStyle.WARNING ? 0 : 4);
    }

    public final String getActionText() {
        return ((MaterialButton) this.binding.third).getText().toString();
    }

    public final String getDescription() {
        return ((TextView) this.binding.first).getText().toString();
    }

    public final StatusStyle getStyle() {
        return this.style;
    }

    public final String getTitle() {
        return ((TextView) this.binding.fourth).getText().toString();
    }

    /**
     * Both buttons get listeners that wrap the same onAction callback, using index arguments 0 and
     * 1.
     */
    public final void setActionListener(Function0 onAction) {
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        AuthResetHolder binding = this.binding;
        ((MaterialButton) binding.third).setOnClickListener(new ActionClickListener(0, onAction));
        ((MaterialButton) binding.fifth).setOnClickListener(new ActionClickListener(1, onAction));
    }

    /**
     * Writes the same label to both buttons, so a style change keeps the text on whichever button
     * is shown.
     */
    public final void setActionText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        AuthResetHolder binding = this.binding;
        ((MaterialButton) binding.third).setText(value);
        ((MaterialButton) binding.fifth).setText(value);
    }

    public final void setActionVisible(boolean visible) {
        // Does nothing when the value is unchanged; otherwise it stores the value and recomputes
        // the button visibility.
        if (visible != this.actionVisible) {
            this.actionVisible = visible;
            updateActionButtons();
        }
    }

    public final void setDescription(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((TextView) this.binding.first).setText(value);
    }

    public final void setIcon(int resourceId) {
        ((ImageView) this.binding.second).setImageResource(resourceId);
    }

    public final void setStyle(StatusStyle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The background colour is only applied here on a change, so a style equal to the current
        // one repaints nothing.
        if (value != this.style) {
            this.style = value;
            setCardBackgroundColor(ContextCompat.getColor(getContext(), value.colorRes));
            updateActionButtons();
        }
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((TextView) this.binding.fourth).setText(value);
    }

    // Bit 2 of the mask means the attribute set was omitted.
    public StatusCardView(Context context, AttributeSet attrs,
            int defaultsMask, int marker) {
        // Example: a mask of 6 gives 6 & 2 = 2, which is non-zero, so null replaces attrs.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }
}
