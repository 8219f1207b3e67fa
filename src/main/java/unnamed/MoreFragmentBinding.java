/*
 * Holds the views of the More screen's layout as final fields, set once by the constructor, so
 * screen code reaches each view without looking it up again; getRoot returns the top-level scroll
 * view that contains the rest.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.renmetra.app.ui.view.datalimit.indicator.MobileDataLimitIndicatorView;

/** View binding of fragment_more. */
public final class MoreFragmentBinding {
    /**
     * The whole screen sits inside this ScrollView, so content taller than the display scrolls
     * rather than being cut off.
     */
    public final ScrollView root;
    public final TextView achievementsTextView;
    public final ImageView backgroundImageView;
    public final TextView balanceTextView;
    public final Button cashoutButton;
    public final TextView cashoutHistoryTextView;
    public final TextView creditsTextView;
    public final TextView editProfileTextView;
    public final TextView emailTextView;
    public final TextView helpTextView;
    public final TextView howItWorksTextView;
    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references,
     * so one call can show or hide the signed-in block.
     */
    public final Group loggedInViewsGroup;
    /**
     * Same mechanism for the block of views meant for signed-out users.
     */
    public final Group loggedOutViewsGroup;
    public final Button loginButton;
    public final TextView logoutTextView;
    /**
     * The app's own mobile-data limit indicator, not a framework widget.
     */
    public final MobileDataLimitIndicatorView mobileDataLimitIndicatorView;
    public final TextView referralsTextView;
    public final TextView settingsTextView;
    public final Button signUpButton;
    public final TextView statisticsTextView;
    public final TextView versionTextView;

    /**
     * Parameters run in field order; most are TextView, so swapping two arguments still compiles
     * and silently binds the wrong view.
     */
    public MoreFragmentBinding(ScrollView root, TextView achievementsTextView, ImageView backgroundImageView,
            TextView balanceTextView, Button cashoutButton, TextView cashoutHistoryTextView, TextView creditsTextView,
            TextView editProfileTextView, TextView emailTextView, TextView helpTextView, TextView howItWorksTextView,
            Group loggedInViewsGroup, Group loggedOutViewsGroup, Button loginButton, TextView logoutTextView,
            MobileDataLimitIndicatorView mobileDataLimitIndicatorView, TextView referralsTextView,
            TextView settingsTextView, Button signUpButton, TextView statisticsTextView, TextView versionTextView) {
        this.root = root;
        this.achievementsTextView = achievementsTextView;
        this.backgroundImageView = backgroundImageView;
        this.balanceTextView = balanceTextView;
        this.cashoutButton = cashoutButton;
        this.cashoutHistoryTextView = cashoutHistoryTextView;
        this.creditsTextView = creditsTextView;
        this.editProfileTextView = editProfileTextView;
        this.emailTextView = emailTextView;
        this.helpTextView = helpTextView;
        this.howItWorksTextView = howItWorksTextView;
        this.loggedInViewsGroup = loggedInViewsGroup;
        this.loggedOutViewsGroup = loggedOutViewsGroup;
        this.loginButton = loginButton;
        this.logoutTextView = logoutTextView;
        this.mobileDataLimitIndicatorView = mobileDataLimitIndicatorView;
        this.referralsTextView = referralsTextView;
        this.settingsTextView = settingsTextView;
        this.signUpButton = signUpButton;
        this.statisticsTextView = statisticsTextView;
        this.versionTextView = versionTextView;
    }

    /**
     * Only the root has an accessor; other views are read straight from the public fields.
     */
    public ScrollView getRoot() {
        return this.root;
    }
}
