package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Entry extras of OnboardingActivity, read as navigation arguments (the keys OpenHowItWorksAction
 * and the dashboard's sign-up button write). An absent showStart reads as true, the other two as
 * false, as in OpenHowItWorksAction.
 */
public final class OnboardingActivityArgs implements NavArgs {

    private final boolean openedRegistration;
    private final boolean openedLogin;
    private final boolean fromOnboarding;

    private OnboardingActivityArgs(boolean openedRegistration, boolean openedLogin, boolean fromOnboarding) {
        this.openedRegistration = openedRegistration;
        this.openedLogin = openedLogin;
        this.fromOnboarding = fromOnboarding;
    }

    public static OnboardingActivityArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OnboardingActivityArgs.class.getClassLoader());
        boolean showRegistration = bundle.containsKey("showRegistration") && bundle.getBoolean("showRegistration");
        boolean showLogin = bundle.containsKey("showLogin") && bundle.getBoolean("showLogin");
        boolean showStart = !bundle.containsKey("showStart") || bundle.getBoolean("showStart");
        return new OnboardingActivityArgs(showRegistration, showLogin, showStart);
    }

    /** Extra "showRegistration": open the registration screen. */
    public final boolean getOpenedRegistration() {
        return this.openedRegistration;
    }

    /** Extra "showLogin": open the login screen. */
    public final boolean getOpenedLogin() {
        return this.openedLogin;
    }

    /** Extra "showStart": start the welcome flow of the current variant. */
    public final boolean getFromOnboarding() {
        return this.fromOnboarding;
    }
}
