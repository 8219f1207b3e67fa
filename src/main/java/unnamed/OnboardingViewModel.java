package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Nav arguments of the onboarding carousel and single screens: whether the login link is offered
 * ("loginVisible") and whether the screens lead into sign-up ("signUpFlow"). Both are true when
 * absent: no action in the graph passes them.
 */
public final class OnboardingViewModel implements NavArgs {
    private final boolean loginVisible;
    private final boolean signUpFlow;

    private OnboardingViewModel(boolean loginVisible, boolean signUpFlow) {
        this.loginVisible = loginVisible;
        this.signUpFlow = signUpFlow;
    }

    public static OnboardingViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(OnboardingViewModel.class.getClassLoader());
        boolean loginVisible = !bundle.containsKey("loginVisible") || bundle.getBoolean("loginVisible");
        boolean signUpFlow = !bundle.containsKey("signUpFlow") || bundle.getBoolean("signUpFlow");
        return new OnboardingViewModel(loginVisible, signUpFlow);
    }

    public final boolean isLoginVisible() {
        return this.loginVisible;
    }

    public final boolean isSignUpFlow() {
        return this.signUpFlow;
    }
}
