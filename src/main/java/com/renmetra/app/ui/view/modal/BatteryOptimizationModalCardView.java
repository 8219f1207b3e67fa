/*
 * A scrollable full-screen overlay for a battery-optimization prompt. It inflates a card with an
 * icon, title, description, close image and action button, paints itself with the overlay colour
 * and raises itself by the modal elevation. Two replaceable callbacks, onClose and
 * onIgnoreRequested, start as no-ops. The close image and the action button get click listeners
 * built around this view.
 */
package com.renmetra.app.ui.view.modal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.renmetra.make.money.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import unnamed.cu1;
import unnamed.MediaHolder;
import unnamed.ModalClickListener;
import androidx.viewbinding.ViewBindings;

public final class BatteryOptimizationModalCardView extends ScrollView {

    public final MediaHolder binding;

    /**
     * Both callbacks default to lambdas that return Unit.INSTANCE, so they are never null; the
     * setters reject null too.
     */
    public Function0<Unit> onClose;
    public Function0<Unit> onIgnoreRequested;

    public BatteryOptimizationModalCardView(Context context) {
        // Mask 6 includes bit 2, so attrs becomes null; mask 4 in the next constructor keeps the
        // attrs.
        this(context, null, 6, 0);
    }

    public BatteryOptimizationModalCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public BatteryOptimizationModalCardView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.onClose = () -> Unit.INSTANCE;
        this.onIgnoreRequested = () -> Unit.INSTANCE;
        LayoutInflater.from(context).inflate(R.layout.battery_optimization_modal_card, this);
        // i tracks the id being looked up so the exception can name the first missing view.
        int i = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (button != null) {
            i = R.id.closeImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.closeImageView);
            if (imageView != null) {
                i = R.id.containerLayout;
                // containerLayout is only checked for presence and is not stored in the binding.
                if (((LinearLayout) ViewBindings.findChildViewById(this, R.id.containerLayout)) != null) {
                    i = R.id.descriptionTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView);
                    if (textView != null) {
                        i = R.id.iconImageView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, R.id.iconImageView);
                        if (imageView2 != null) {
                            i = R.id.titleTextView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                            if (textView2 != null) {
                                // Binding order: action button, close image, description, icon,
                                // title.
                                this.binding = new MediaHolder(button, imageView, textView, imageView2, textView2);
                                setBackgroundResource(R.color.overlay);
                                setVerticalScrollBarEnabled(false);
                                float dimension =
                                        getResources().getDimension(R.dimen.modal_elevation);
                                ViewCompat.setElevation(this, dimension);
                                // Each listener receives this view plus an index: 0 for the close
                                // image and 1 for the action button.
                                imageView.setOnClickListener(new ModalClickListener(this, 0));
                                button.setOnClickListener(new ModalClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final Function0<Unit> getOnIgnoreRequested() {
        return this.onIgnoreRequested;
    }

    public final void setOnClose(Function0<Unit> action2) {
        // "<set-?>" is the parameter name Kotlin's null check reports for a property setter.
        Intrinsics.checkNotNullParameter(action2, "<set-?>");
        this.onClose = action2;
    }

    public final void setOnIgnoreRequested(Function0<Unit> action2) {
        Intrinsics.checkNotNullParameter(action2, "<set-?>");
        this.onIgnoreRequested = action2;
    }

    // Bit 2 of the mask means the attribute set was omitted.
    public BatteryOptimizationModalCardView(Context context, AttributeSet attrs,
            int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }
}
