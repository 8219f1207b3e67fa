package unnamed;

import android.app.Service;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * View binding holder shared by several layouts; each constructor is one layout's shape and fills
 * the fields that layout's callers read (the others stay null). The trailing int, where present,
 * is the layout's kind. The push-message constructor makes it the task MessagingService posts to
 * the main thread with a message's data: kind 1 opens the deep link the data names, kind 0 hands
 * its notification payload on to the notification centre, as SplashActivity does with a launch's
 * extras.
 */
public final class MediaHolder implements Runnable {
    public final int kind;
    public View root;
    // Push message task.
    public Map data;
    public Service service;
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

    // A push message's data (MessagingService), kind 0 or 1.
    public MediaHolder(Map data, Service service, int kind) {
        this.kind = kind;
        this.data = data;
        this.service = service;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            DeepLink deepLink = DeepLinkParser.parse(this.data);
            if (deepLink != null) {
                DeepLinkHandler handler = (DeepLinkHandler) AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(DeepLinkHandler.class), null, null);
                handler.open(deepLink.screen, deepLink.params);
            }
            return;
        }
        Pair parsed = NotificationParser.parseNotification(this.data);
        String title = (String) parsed.getFirst();
        ContentNotification content = (ContentNotification) parsed.getSecond();
        // A message with neither part was already shown by its title (TitleNotifier).
        if (title != null || content != null) {
            NotificationBuilder builder = (NotificationBuilder) AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null);
            builder.setTitle(title);
            builder.setContent(content);
        }
    }
}
