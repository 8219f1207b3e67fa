/*
 * Click handler for the start screen's pager buttons, where mode picks the action. Mode 0 advances
 * the pager; from page index 4 on it goes to the main screen, to the onboarding controller, or to
 * registration. Any other mode jumps straight to the main screen. Going to the main screen also
 * calls finishAffinity, which finishes this activity and those below it in the task that share its
 * affinity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renmetra.app.ui.start.StartFragment;
import com.renmetra.make.money.R;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Lazy;
import org.koin.androidx.scope.ScopeFragment;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int mode;
    public final StartFragment fragment;

    public OnboardingClickListener(StartFragment startFragment, int i) {
        this.mode = i;
        this.fragment = startFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                StartFragment startFragment = this.fragment;
                FragmentStartBinding startBinding = startFragment.binding;
                Intrinsics.checkNotNull(startBinding);
                // Pages 0 to 3 only advance by one, so only a click at index 4 or later leaves the
                // pager.
                int currentItem = ((ViewPager) startBinding.startViewPager).getCurrentItem();
                ((StartPagerAdapter) ((Lazy) startFragment.adapterLazy).getValue()).getClass();
                if (currentItem < 4) {
                    FragmentStartBinding startBinding2 = startFragment.binding;
                    Intrinsics.checkNotNull(startBinding2);
                    ViewPager viewPager = (ViewPager) startBinding2.startViewPager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
                // When the view model reports not completed, the user goes to the bottom
                // navigation activity instead of continuing.
                boolean isComplete = ((StartViewModel) startFragment.startViewModelLazy.getValue()).isCompleted();
                if (!isComplete) {
                    View view = startFragment.getView();
                    // Navigation needs the fragment's view, so it is skipped when the view is
                    // gone; the activity is still finished if present.
                    if (view != null) {
                        ViewBinder2.navigate(view, new ActionOnlyNavDirections(R.id.openBottomNavigationActivity), null);
                    }
                    Activity activity = startFragment.getActivity();
                    if (activity != null) {
                        activity.finishAffinity();
                        return;
                    }
                    return;
                }
                // Services come from the fragment's dependency scope. With the
                // android_new_onboarding_flow flag on, the screen is tracked and
                // onboardingController opens, which throws if it was never set. With the flag off,
                // WelcomeSeen is stored as true, open_get_started is logged and the user goes to
                // registration with the stack cleared.
                boolean flagEnabled = ((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(startFragment).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_new_onboarding_flow").isEnabled();
                if (flagEnabled) {
                    ResultUtils.trackScreen((AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(startFragment).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null), "StartFragment");
                    LoginScreen loginScreen = startFragment.onboardingController;
                    if (loginScreen != null) {
                        loginScreen.open();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onboardingController");
                        throw null;
                    }
                }
                ((SessionProvider) AndroidKoinScopeExtKt.getKoinScope(startFragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null)).store.putBoolean("WelcomeSeen", true);
                ((AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(startFragment).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null)).logEvent("open_get_started", null);
                View view2 = startFragment.getView();
                if (view2 != null) {
                    ViewBinder2.navigate(view2, new ActionOnlyNavDirections(R.id.openRegistrationAndClearStackAction), null);
                    return;
                }
                return;
            }
            default: {
                // Skips the pager and exits to the main screen the same way as the not-completed
                // case above.
                ScopeFragment baseFragment = this.fragment;
                View view3 = baseFragment.getView();
                if (view3 != null) {
                    ViewBinder2.navigate(view3, new ActionOnlyNavDirections(R.id.openBottomNavigationActivity), null);
                }
                Activity activity2 = baseFragment.getActivity();
                if (activity2 != null) {
                    activity2.finishAffinity();
                    return;
                }
                return;
            }
        }
    }
}
