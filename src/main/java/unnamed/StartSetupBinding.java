/*
 * Holds the ScrollView root and the views of the setup screen that its fragment uses, all fixed
 * once built; every view but the root is typed as plain View, so the fragment casts each one to
 * its widget type before use.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

/**
 * View binding of fragment_start_setup. The fragment casts each view to its type (HgToggleView,
 * MobileDataLimitInput, TextBottomItemLayout, TextEndSideItemLayout, SwitchCompat, Button,
 * ImageView) where it uses it.
 */
public final class StartSetupBinding {
    public final ScrollView root;
    public final View bigCogImageView;
    public final View doneButton;
    public final View mobileDataLimitInput;
    public final View mobileDataLimitInputLayout;
    public final View mobileDataLimitSwitch;
    public final View mobileDataLimitingSwitchLayout;
    public final View mobileDataSettingsToggle;
    public final View smallCogImageView;

    /**
     * Every argument but the root has the same static type, so two of them passed in the wrong
     * order still compile and only fail when the fragment casts or uses the wrong view.
     */
    public StartSetupBinding(ScrollView root, View bigCogImageView, View doneButton, View mobileDataLimitInput,
                             View mobileDataLimitInputLayout, View mobileDataLimitSwitch,
                             View mobileDataLimitingSwitchLayout, View mobileDataSettingsToggle,
                             View smallCogImageView) {
        this.root = root;
        this.bigCogImageView = bigCogImageView;
        this.doneButton = doneButton;
        this.mobileDataLimitInput = mobileDataLimitInput;
        this.mobileDataLimitInputLayout = mobileDataLimitInputLayout;
        this.mobileDataLimitSwitch = mobileDataLimitSwitch;
        this.mobileDataLimitingSwitchLayout = mobileDataLimitingSwitchLayout;
        this.mobileDataSettingsToggle = mobileDataSettingsToggle;
        this.smallCogImageView = smallCogImageView;
    }
}
