/*
 * These Robolectric tests drive the welcome screens that follow the terms, from the app's launch
 * through to the main screen. openIntro is the entry point for every test: it sets the onboarding
 * and host fields, and nav() and current() read those fields, so nothing else works before it
 * runs. From the intro, the android_new_onboarding_flow override decides what skip does: it either
 * moves to the setup destination or opens a sign-in sheet. The setup tests answer the mobile-data
 * questions, press Done, and read the stored results back from Koin singletons such as PrefsStore,
 * PollingState, LimitUpdateTimestamps and SessionProvider.
 */
package com.renmetra.app.ui.start;

import static com.renmetra.app.AppStartRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;
import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.onboarding.OnboardingActivity;
import com.renmetra.app.ui.view.HgToggleView;
import com.renmetra.app.ui.view.datalimit.MobileDataLimitInput;
import com.renmetra.make.money.R;

import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AuthBottomSheetFragment;
import unnamed.ConditionBase;
import unnamed.FeatureFlagRegistry;
import unnamed.LimitUpdateTimestamps;
import unnamed.LoginScreen;
import unnamed.PollingState;
import unnamed.PrefsStore;
import unnamed.SessionProvider;

/**
 * The welcome screens after the terms: launcher → Splash → OnboardingActivity → terms accepted
 * against the backend stand-in → StartIntroFragment → skip → StartSetupFragment → Done.
 */
@RunWith(AppStartRunner.class)
public class WelcomeFlowTest {
    /**
     * Set by openIntro and null until then; every test that reads it must call openIntro first.
     */
    private OnboardingActivity onboarding;
    /**
     * The NavHostFragment found inside the onboarding activity; nav() and current() dereference
     * it, so they fail with a null pointer before openIntro.
     */
    private NavHostFragment host;
    private Backend backend;

    /**
     * The global Koin container is stopped after every test, so the singletons looked up here do
     * not carry over into the next test through this container.
     */
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        // The backend stays null if a test fails before openIntro creates it, so the close is
        // guarded.
        if (backend != null) {
            backend.close();
        }
    }

    /** Starts the app as a new user online, accepts the terms and arrives at the intro. */
    private Fragment openIntro(boolean newOnboardingFlow) throws Exception {
        // The backend is created before the launch so that the start-up requests and the terms
        // acceptance have a server to answer them.
        backend = new Backend();
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        Intent next = AppStartRunner.launch();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The override goes into the registry after the launch intent is chosen but before
        // OnboardingActivity is built, so it is in place before any of that activity's screens
        // exist.
        LinkedHashMap<String, ConditionBase> flags = new LinkedHashMap<>();
        // The condition has an empty parameter map; its boolean is the test's newOnboardingFlow.
        flags.put("android_new_onboarding_flow", new ConditionBase(new LinkedHashMap(), newOnboardingFlow));
        flag().setOverrides(flags);
        onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.onboardingNavHostFragment);
        // The agree click comes only once the splash view reports GONE.
        await(() -> onboarding.findViewById(R.id.splashView).getVisibility() == View.GONE);
        onboarding.findViewById(R.id.agreeButton).performClick();
        // Accepting the terms involves a backend round trip, so reaching the intro is awaited
        // rather than checked straight after the click.
        await(() -> nav().getCurrentDestination().getId() == R.id.startIntroFragment);
        return current();
    }

    /**
     * This only works with the flag off: with the flag on, skip opens the sign-in sheet and stays
     * on the intro, as skipWithNewOnboardingFlowOpensSignIn shows. Idling the main looper lets the
     * posted navigation finish before the destination is checked.
     */
    private Fragment openSetup() {
        current().requireView().findViewById(R.id.skipIntroductionTextView).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.startSetupFragment, nav().getCurrentDestination().getId());
        return current();
    }

    private NavController nav() {
        return host.getNavController();
    }

    private Fragment current() {
        // The host's primary navigation fragment belongs to the current destination, and it is
        // only up to date after the looper has been idled.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The registry is looked up in Koin on every call, so it always resolves against the container
     * that is live at that moment.
     */
    private static FeatureFlagRegistry flag() {
        return (FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class);
    }

    private static SessionProvider session() {
        return (SessionProvider) KoinJavaComponent.get(SessionProvider.class);
    }

    /**
     * Idling after the click runs any posted navigation or dialog work, so the assertions that
     * follow see its result.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void skipWithoutNewOnboardingFlowMarksWelcomeSeenAndOpensSetup() throws Exception {
        // With the old flow, the welcome is still unseen at the intro and becomes seen only once
        // skip has opened setup.
        openIntro(false);
        assertFalse(session().isWelcomeSeen());
        openSetup();
        assertTrue(session().isWelcomeSeen());
    }

    @Test
    public void skipWithNewOnboardingFlowOpensSignIn() throws Exception {
        // With the new flow, skip shows an AuthBottomSheetFragment under LoginScreen.TAG in the
        // intro's child manager. The destination stays on the intro and the welcome stays unseen.
        Fragment intro = openIntro(true);
        click(intro.requireView().findViewById(R.id.skipIntroductionTextView));
        Fragment sheet = intro.getChildFragmentManager().findFragmentByTag(LoginScreen.TAG);
        assertTrue(sheet instanceof AuthBottomSheetFragment);
        assertEquals(R.id.startIntroFragment, nav().getCurrentDestination().getId());
        assertFalse(session().isWelcomeSeen());
    }

    @Test
    public void signInRefusedForTooManyDevicesOpensSetupWithItsCard() throws Exception {
        // After the sheet is open, onTooManyDevicesError is called directly on the intro's
        // controller. That single call navigates to setup, marks the welcome seen, and shows the
        // modal card.
        StartIntroFragment intro = (StartIntroFragment) openIntro(true);
        click(intro.requireView().findViewById(R.id.skipIntroductionTextView));
        intro.onboardingController.onTooManyDevicesError();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.startSetupFragment, nav().getCurrentDestination().getId());
        assertTrue(session().isWelcomeSeen());
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.modalInteractiveCardView).getVisibility());
    }

    @Test
    public void setupWithTwoGigabyteLimitStoresItAndOpensMainScreen() throws Exception {
        openIntro(false);
        View setup = openSetup().requireView();
        // Clicking the toggle's secondary text answers yes to mobile data, so isMobileAllowed is
        // true afterwards. The primary text answers no, as doneRulesAndWifiOnlyKeepsNoLimit shows.
        click(((HgToggleView) setup.findViewById(R.id.mobileDataSettingsToggle)).binding.secondaryTextView);
        ((SwitchCompat) setup.findViewById(R.id.mobileDataLimitSwitch)).setChecked(true);
        ((EditText) setup.findViewById(R.id.mobileDataLimitInput).findViewById(R.id.editText)).setText("2");
        click(setup.findViewById(R.id.doneButton));

        PrefsStore prefs = (PrefsStore) KoinJavaComponent.get(PrefsStore.class);
        assertTrue(prefs.isMobileAllowed());
        assertTrue(prefs.isMobileDataLimited());
        // "2" with the unit spinner left at its default gives 2 × 1,000,000,000 bytes, so that
        // unit is counted in powers of ten rather than as 2^30.
        assertEquals(Long.valueOf(2_000_000_000L), ((PollingState) KoinJavaComponent.get(PollingState.class)).getBytes());
        // Storing a limit sets the limit-update timestamp above zero; with Wi-Fi only it stays 0.
        assertTrue(((LimitUpdateTimestamps) KoinJavaComponent.get(LimitUpdateTimestamps.class)).getLastUpdate() > 0);
        assertTrue(session().isStartSetupCompleted());
        assertEquals(BottomNavigationActivity.class.getName(),
                Shadows.shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    /** Done: off until mobile data is answered; Wi-Fi only is enough; a limit needs a number (GB or MB). */
    @Test
    public void doneRulesAndWifiOnlyKeepsNoLimit() throws Exception {
        openIntro(false);
        View setup = openSetup().requireView();
        View done = setup.findViewById(R.id.doneButton);
        HgToggleView toggle = setup.findViewById(R.id.mobileDataSettingsToggle);
        // A null checked state means mobile data has not been answered yet, and Done starts
        // disabled.
        assertNull(toggle.getChecked());
        assertFalse(done.isEnabled());

        click(toggle.binding.secondaryTextView);
        ((SwitchCompat) setup.findViewById(R.id.mobileDataLimitSwitch)).setChecked(true);
        EditText number = setup.findViewById(R.id.mobileDataLimitInput).findViewById(R.id.editText);
        // Even with the limit switch on, an empty number keeps Done disabled.
        number.setText("");
        assertFalse(done.isEnabled());
        number.setText("500");
        assertTrue(done.isEnabled());
        // Spinner position 1 multiplies by 1,000,000, so "500" becomes 500,000,000 bytes, against
        // 1,000,000,000 per unit at the default position.
        MobileDataLimitInput limit = setup.findViewById(R.id.mobileDataLimitInput);
        ((Spinner) limit.findViewById(R.id.byteMultiplierSpinner)).setSelection(1);
        // Idling lets the new selection reach the input before getBytes is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Long.valueOf(500_000_000L), limit.getBytes());

        // Answering no disables the limit input layout but still enables Done. The 500 typed
        // earlier is then not stored: the bytes read back null and the timestamp reads 0.
        click(toggle.binding.primaryTextView);
        assertEquals(Boolean.FALSE, toggle.getChecked());
        assertFalse(setup.findViewById(R.id.mobileDataLimitInputLayout).isEnabled());
        assertTrue(done.isEnabled());
        click(done);

        assertFalse(((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).isMobileAllowed());
        assertNull(((PollingState) KoinJavaComponent.get(PollingState.class)).getBytes());
        assertEquals(0L, ((LimitUpdateTimestamps) KoinJavaComponent.get(LimitUpdateTimestamps.class)).getLastUpdate());
        assertTrue(session().isStartSetupCompleted());
        // The next activity is still started when only Wi-Fi is allowed.
        assertNotNull(Shadows.shadowOf(onboarding).getNextStartedActivity());
    }
}
