package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding holder shared by several layouts; each constructor is one layout's shape and fills
 * the fields that layout's callers read (the others stay null). The trailing int, where present,
 * is the layout's kind.
 */
public final class MediaHolder {
    public final int kind;
    public View root;
    // Shared names.
    public View actionButton;
    public View closeImageView;
    public View descriptionTextView;
    public View iconImageView;
    public View titleTextView;
    // mobile_data_limit_indicator.
    public View limitDisabledTextView;
    public View limitProgressBar;
    public View limitTextView;
    // lucky_pot_card.
    public View bee1ImageView;
    public View bee2ImageView;
    public View bee3ImageView;
    public View bee4ImageView;
    public View bee5ImageView;
    public View lidImageView;
    public View potImageView;
    public View rotatingRaysView;
    // fragment_onboarding_carousel.
    public View loginTextView;
    public LinearLayout pageIndicatorContainer;
    public ViewPager2 startViewPager;
    // fragment_reset_password_insert_new: b changePasswordButton, c dialogLayout, d goToLoginButton,
    // e newPasswordInput.
    public View b;
    public View c;
    public View d;
    public View e;

    // mobile_data_limit_indicator (kind 25).
    public MediaHolder(TextView limitDisabledTextView, ProgressBar limitProgressBar, TextView limitTextView,
            TextView titleTextView, int kind) {
        this.kind = kind;
        this.limitDisabledTextView = limitDisabledTextView;
        this.limitProgressBar = limitProgressBar;
        this.limitTextView = limitTextView;
        this.titleTextView = titleTextView;
    }

    // battery_optimization_modal_card.
    public MediaHolder(Button actionButton, ImageView closeImageView, TextView descriptionTextView,
            ImageView iconImageView, TextView titleTextView) {
        this.kind = 0;
        this.actionButton = actionButton;
        this.closeImageView = closeImageView;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    // lucky_pot_card: the views the animations and the enabled state touch.
    public MediaHolder(Button actionButton, ImageView bee1ImageView, ImageView bee2ImageView, ImageView bee3ImageView,
            ImageView bee4ImageView, ImageView bee5ImageView, ImageView closeImageView, ImageView lidImageView,
            ImageView potImageView, ImageView rotatingRaysView) {
        this.kind = 0;
        this.actionButton = actionButton;
        this.bee1ImageView = bee1ImageView;
        this.bee2ImageView = bee2ImageView;
        this.bee3ImageView = bee3ImageView;
        this.bee4ImageView = bee4ImageView;
        this.bee5ImageView = bee5ImageView;
        this.closeImageView = closeImageView;
        this.lidImageView = lidImageView;
        this.potImageView = potImageView;
        this.rotatingRaysView = rotatingRaysView;
    }

    // fragment_onboarding_carousel.
    public MediaHolder(ConstraintLayout root, Button actionButton, TextView loginTextView,
            LinearLayout pageIndicatorContainer, ViewPager2 startViewPager) {
        this.kind = 0;
        this.root = root;
        this.actionButton = actionButton;
        this.loginTextView = loginTextView;
        this.pageIndicatorContainer = pageIndicatorContainer;
        this.startViewPager = startViewPager;
    }

    // fragment_reset_password_insert_new (kind 17).
    public MediaHolder(ConstraintLayout root, Button changePasswordButton, View dialogLayout, Button goToLoginButton,
            View newPasswordInput, int kind) {
        this.kind = kind;
        this.root = root;
        this.b = changePasswordButton;
        this.c = dialogLayout;
        this.d = goToLoginButton;
        this.e = newPasswordInput;
    }
}
