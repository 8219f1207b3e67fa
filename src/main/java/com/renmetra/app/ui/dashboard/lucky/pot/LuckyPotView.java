/*
 * Shows the lucky-pot card: it inflates its layout into this frame, keeps its required child views
 * in a holder, and from construction on runs looping animations for five bees, two starters and a
 * rotating ray image. Every bee and starter animator comes from createFloatAnimator, which uses
 * the 600 ms duration and the BeeInterpolator set at the start of the constructor. animateBee
 * forwards each bee's offsets to a BeeAnimationCallback. Taps on the action button, the pot image
 * and the close image go to LuckyPotClickListener instances bound to this view, and onAction and
 * onClose begin as default actions that their setters can replace.
 */
package com.renmetra.app.ui.dashboard.lucky.pot;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmetra.make.money.R;

import java.util.LinkedHashMap;

import unnamed.AnimatorUpdateDispatcher;
import unnamed.BeeAnimationCallback;
import unnamed.BeeAnimationStarter;
import unnamed.BeeInterpolator;
import unnamed.Callback;
import androidx.core.content.ContextCompat;
import unnamed.DefaultAction;
import unnamed.Intrinsics;
import unnamed.LuckyPotClickListener;
import unnamed.MediaHolder;
import androidx.viewbinding.ViewBindings;
import android.util.TypedValue;
import kotlin.jvm.functions.Function0;

public final class LuckyPotView extends FrameLayout {
    public static final int stable;

    static {
        stable = 0;
    }

    /**
     * Holds the action button, the five bee images and the close, lid, pot and rotating-ray images
     * found in the constructor; the other checked views are not kept.
     */
    public final MediaHolder views;
    public final long animationDuration;
    /**
     * Each of the five bee views maps to its own PointF, starting at 0,0; LinkedHashMap keeps them
     * in insertion order, bee 1 to bee 5.
     */
    public final LinkedHashMap beePositions;
    public final BeeInterpolator interpolator;
    public Function0 onAction;
    public Function0 onClose;

    public LuckyPotView(Context context) {
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    /**
     * The argument order changes on the way in: the callback receives f2 before f and f4 before
     * f3, together with this view, and its animator starts with no delay.
     */
    public final void animateBee(View view, float f, float f2, float f3, float f4) {
        createFloatAnimator(0L, new BeeAnimationCallback(view, f2, f, this, f4, f3));
    }

    /**
     * Converts a dp count to pixels using the display density, so toPx(3) is 6 px and toPx(-3) is
     * -6 px at density 2.0. Unboxing num throws a NullPointerException when it is null.
     */
    public final float toPx(Integer num) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, num, context.getResources().getDisplayMetrics());
    }

    public final ValueAnimator createFloatAnimator(long j, Callback listener) {
        // Values run from 0 to 1 and back to 0 within each 600 ms cycle and repeat without end,
        // since -1 is ValueAnimator.INFINITE. j delays only the first start, and every frame's
        // value reaches the listener through the update dispatcher.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
        ofFloat.setDuration(this.animationDuration);
        ofFloat.setStartDelay(j);
        ofFloat.setRepeatCount(-1);
        ofFloat.setInterpolator(this.interpolator);
        ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(6, listener));
        ofFloat.start();
        return ofFloat;
    }

    public final Function0 getOnAction() {
        return this.onAction;
    }

    public final Function0 getOnClose() {
        return this.onClose;
    }

    /**
     * Only the action button and the close image are toggled; the pot image's enabled state is
     * left as it is.
     */
    public final void setInteractionEnabled(boolean z) {
        MediaHolder mediaHolder = this.views;
        ((Button) mediaHolder.actionButton).setEnabled(z);
        ((ImageView) mediaHolder.closeImageView).setEnabled(z);
    }

    public final void setOnAction(Function0 action2) {
        Intrinsics.checkNotNullParameter("<set-?>", action2);
        this.onAction = action2;
    }

    public final void setOnClose(Function0 action2) {
        Intrinsics.checkNotNullParameter("<set-?>", action2);
        this.onClose = action2;
    }

    public LuckyPotView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    public LuckyPotView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Bit 2 of the third argument drops the attribute set: 6 & 2 = 2 from the one-argument
        // constructor gives null attributes, while 4 & 2 = 0 from the two-argument one keeps them.
        // Style attribute 0 is passed on either way.
        this(context, (defStyleAttr & 2) != 0 ? null : attributeSet, 0);
    }

    public LuckyPotView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter("context", context);
        // Set first because every createFloatAnimator call reads them.
        this.animationDuration = 600L;
        this.interpolator = new BeeInterpolator();
        this.beePositions = new LinkedHashMap();
        LayoutInflater.from(context).inflate(R.layout.lucky_pot_card, this);
        // i tracks the id being looked up, so the final exception names the first required view
        // that was not found; a missing action button throws on its own branch using i2.
        int i = R.id.actionButton;
        int i2 = R.id.actionButton;
        View view = (Button) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (view != null) {
            i = R.id.backgroundImageView;
            if (((ImageView) ViewBindings.findChildViewById(this, R.id.backgroundImageView)) != null) {
                i = R.id.bee1ImageView;
                View view2 = (ImageView) ViewBindings.findChildViewById(this, R.id.bee1ImageView);
                if (view2 != null) {
                    i = R.id.bee2ImageView;
                    View view3 = (ImageView) ViewBindings.findChildViewById(this, R.id.bee2ImageView);
                    if (view3 != null) {
                        i = R.id.bee3ImageView;
                        View view4 = (ImageView) ViewBindings.findChildViewById(this, R.id.bee3ImageView);
                        if (view4 != null) {
                            i = R.id.bee4ImageView;
                            View view5 = (ImageView) ViewBindings.findChildViewById(this, R.id.bee4ImageView);
                            if (view5 != null) {
                                i = R.id.bee5ImageView;
                                View view6 = (ImageView) ViewBindings.findChildViewById(this, R.id.bee5ImageView);
                                if (view6 != null) {
                                    i = R.id.closeImageView;
                                    View view7 = (ImageView) ViewBindings.findChildViewById(this, R.id.closeImageView);
                                    if (view7 != null) {
                                        i = R.id.creditsLayout;
                                        if (((LinearLayout) ViewBindings.findChildViewById(this, R.id.creditsLayout)) != null) {
                                            i = R.id.creditsTextView;
                                            if (((TextView) ViewBindings.findChildViewById(this, R.id.creditsTextView)) != null) {
                                                i = R.id.descriptionTextView;
                                                if (((TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView)) != null) {
                                                    i = R.id.lidImageView;
                                                    View view8 = (ImageView) ViewBindings.findChildViewById(this, R.id.lidImageView);
                                                    if (view8 != null) {
                                                        i = R.id.potImageView;
                                                        View view9 = (ImageView) ViewBindings.findChildViewById(this, R.id.potImageView);
                                                        if (view9 != null) {
                                                            i = R.id.rotatingRaysView;
                                                            View view10 = (ImageView) ViewBindings.findChildViewById(this, R.id.rotatingRaysView);
                                                            if (view10 != null) {
                                                                i = R.id.titleTextView;
                                                                if (((TextView) ViewBindings.findChildViewById(this, R.id.titleTextView)) != null) {
                                                                    // Reached only when all fifteen required children
                                                                    // exist.
                                                                    this.views = new MediaHolder((Button) view, (ImageView) view2, (ImageView) view3, (ImageView) view4, (ImageView) view5, (ImageView) view6, (ImageView) view7, (ImageView) view8, (ImageView) view9, (ImageView) view10);
                                                                    view.setOnClickListener(new LuckyPotClickListener(this, 0));
                                                                    int colorCompat = ContextCompat.getColor(context, R.color.hgBlue100);
                                                                    // SRC_IN keeps the shape of the button's background
                                                                    // and paints it entirely in the hgBlue100 colour.
                                                                    view.getBackground().setColorFilter(new PorterDuffColorFilter(colorCompat, PorterDuff.Mode.SRC_IN));
                                                                    view9.setOnClickListener(new LuckyPotClickListener(this, 1));
                                                                    view7.setOnClickListener(new LuckyPotClickListener(this, 2));
                                                                    this.beePositions.put(view2, new PointF());
                                                                    this.beePositions.put(view3, new PointF());
                                                                    this.beePositions.put(view4, new PointF());
                                                                    this.beePositions.put(view5, new PointF());
                                                                    this.beePositions.put(view6, new PointF());
                                                                    // Bee 1 and bee 4 get identical offsets and bee 2
                                                                    // mirrors them, while bees 3 and 5 also get a small
                                                                    // first pair; at density 2.0, toPx(3) is 6 px. All
                                                                    // five start together with no delay, so their loops
                                                                    // stay in step.
                                                                    animateBee((View) view2, 0.0f, 0.0f, toPx(3), toPx(-3));
                                                                    animateBee((View) view3, 0.0f, 0.0f, toPx(-3), toPx(3));
                                                                    animateBee((View) view4, toPx(-1), toPx(1), toPx(-3), toPx(3));
                                                                    animateBee((View) view5, 0.0f, 0.0f, toPx(3), toPx(-3));
                                                                    animateBee((View) view6, toPx(2), toPx(-2), toPx(-3), toPx(3));
                                                                    // Two more looping animators drive
                                                                    // BeeAnimationStarter with indexes 0 and 1, the
                                                                    // second starting 150 ms later, a quarter of the 600
                                                                    // ms cycle.
                                                                    createFloatAnimator(0L, new BeeAnimationStarter(this, 0));
                                                                    createFloatAnimator(150L, new BeeAnimationStarter(this, 1));
                                                                    // The rays turn through a full 360 degrees every
                                                                    // 3500 ms at constant speed, repeating without end;
                                                                    // each frame's value goes to an
                                                                    // AnimatorUpdateDispatcher bound to this view.
                                                                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
                                                                    ofFloat.setDuration(3500L);
                                                                    ofFloat.setInterpolator(new LinearInterpolator());
                                                                    ofFloat.setRepeatCount(-1);
                                                                    ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(5, this));
                                                                    ofFloat.start();
                                                                    this.onClose = new DefaultAction(14);
                                                                    this.onAction = new DefaultAction(14);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }
}
