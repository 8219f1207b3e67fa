/*
 * A rounded, flat card that inflates the lucky-pot notification layout into itself, checks that
 * its action button, image and title exist, and forwards taps on the action button through a click
 * dispatcher bound to the card. The onAction callback starts as a default action and can be
 * replaced through its setter, which rejects null.
 */
package com.renmetra.app.ui.dashboard.lucky.pot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.renmetra.make.money.R;

import unnamed.ClickDispatcher;
import unnamed.DefaultAction;
import unnamed.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.util.TypedValue;
import kotlin.jvm.functions.Function0;

public final class LuckyPotNotificationContentView extends CardView {
    public static final int stable;

    static {
        stable = 0;
    }

    public Function0 onAction;

    public final Function0 getOnAction() {
        return this.onAction;
    }

    public final void setOnAction(Function0 action2) {
        Intrinsics.checkNotNullParameter("<set-?>", action2);
        this.onAction = action2;
    }

    public LuckyPotNotificationContentView(Context context) {
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    public LuckyPotNotificationContentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    public LuckyPotNotificationContentView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // The third argument is read as a bit mask here: when bit 2 is set the attribute set is
        // dropped, and style attribute 0 is passed on either way. The one-argument constructor
        // passes 6, so 6 & 2 = 2 and the attributes become null; the two-argument one passes 4, so
        // 4 & 2 = 0 and its attributes are kept.
        this(context, (defStyleAttr & 2) != 0 ? null : attributeSet, 0);
    }

    public LuckyPotNotificationContentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter("context", context);
        LayoutInflater.from(context).inflate(R.layout.lucky_pot_notification_content, this);
        // i is updated before each lookup, so the exception thrown at the end names whichever
        // required view was missing; a missing action button throws on its own branch using i2.
        int i = R.id.actionButton;
        int i2 = R.id.actionButton;
        View rootView = (Button) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (rootView != null) {
            i = R.id.imageView;
            if (((ImageView) ViewBindings.findChildViewById(this, R.id.imageView)) != null) {
                i = R.id.titleTextView;
                if (((TextView) ViewBindings.findChildViewById(this, R.id.titleTextView)) != null) {
                    // Eight density-independent pixels are converted to pixels for the corner
                    // radius, for example 16 px on a screen with density 2.0; elevation 0 leaves
                    // the card flat.
                    setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
                    setCardElevation(0.0f);
                    rootView.setOnClickListener(new ClickDispatcher(10, this));
                    this.onAction = new DefaultAction(13);
                    return;
                }
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }
}
