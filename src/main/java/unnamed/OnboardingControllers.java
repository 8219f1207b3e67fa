/*
 * A static factory for LoginScreen that adds nothing of its own: create passes its ten arguments
 * to the constructor unchanged and in the same order.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

/** The factory of the screens' sign-in controller (also reached as CoroutineBuilders.createLoginScreen). */
public final class OnboardingControllers {
    private OnboardingControllers() {
    }

    /**
     * Callers must keep this order; the two callbacks come last, onLoggedIn before
     * onTooManyDevices.
     */
    public static LoginScreen create(FragmentManager fragmentManager, Fragment owner, SessionProvider session, CouponService service, Object config, FragmentLoginHandler facebookLogin, Object resultSource, AnalyticsHelper analytics, Function0<?> onLoggedIn, Function0<?> onTooManyDevices) {
        return new LoginScreen(fragmentManager, owner, session, service, config, facebookLogin, resultSource, analytics, onLoggedIn, onTooManyDevices);
    }
}
