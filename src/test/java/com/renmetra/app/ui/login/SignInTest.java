/*
 * Drives sign-in through the real onboarding screens, with a new Backend for each test. openSheet
 * launches the app, moves the onboarding navigation to the welcome screen and taps its skip link
 * to raise the auth bottom sheet; it keeps the NavController in a field for later checks.
 * emailForm opens the e-mail form, and submit fills it in and sends it. Results are awaited
 * because backend calls finish off the main thread. Each test ends by checking the stored session
 * token, the current onboarding destination or what the backend recorded.
 */
package com.renmetra.app.ui.login;

import static com.renmetra.app.AppStartRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;
import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.bottomnavigation.MainScreen;
import com.renmetra.app.ui.onboarding.OnboardingActivity;
import com.renmetra.app.ui.splash.SplashActivity;
import com.renmetra.make.money.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AuthBottomSheetFragment;
import unnamed.SessionProvider;

/**
 * Sign-in from the app's start: launcher → SplashActivity → OnboardingActivity → the welcome
 * screen's "skip introduction" → the sign-in sheet, against stubs/backend/server.py.
 */
@RunWith(AppStartRunner.class)
public class SignInTest {
    private Backend backend;
    /**
     * Set by openSheet and read by tests afterwards to see where onboarding went; it stays null
     * until openSheet runs.
     */
    private NavController nav;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        // Stopping Koin lets the next test start the app with a new container, and closing the
        // backend keeps each test's accounts apart.
        backend.close();
    }

    private static SessionProvider session() {
        return (SessionProvider) KoinJavaComponent.get(SessionProvider.class);
    }

    /** From the launcher to the sign-in sheet the welcome screen's skip link raises. */
    private AuthBottomSheetFragment openSheet() {
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        // A plain launch with no stored session lands on OnboardingActivity; setup() runs the
        // activity far enough that its nav host exists.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, AppStartRunner.launch()).setup().get();
        NavHostFragment host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.onboardingNavHostFragment);
        nav = host.getNavController();
        // Navigating straight to startIntroFragment skips any screens that come before it in the
        // onboarding graph.
        nav.navigate(R.id.startIntroFragment);
        ShadowLooper.idleMainLooper();
        // The primary navigation fragment of the host's child manager is the screen just navigated
        // to.
        Fragment intro = host.getChildFragmentManager().getPrimaryNavigationFragment();
        intro.requireView().findViewById(R.id.skipIntroductionTextView).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is shown from the intro fragment's own child manager under this tag, so the
        // result is null if the click raised nothing.
        return (AuthBottomSheetFragment) intro.getChildFragmentManager().findFragmentByTag("AuthBottomSheetFragment");
    }

    /** The sheet's e-mail form, reached by its "continue with e-mail" button. */
    private static View emailForm(AuthBottomSheetFragment sheet) {
        sheet.requireView().findViewById(R.id.emailAuthButton).performClick();
        ShadowLooper.idleMainLooper();
        return sheet.requireView().findViewById(R.id.authLayout);
    }

    private static void submit(View form, String email, String password) {
        ((EditText) form.findViewById(R.id.emailEditText)).setText(email);
        ((TextInputLayout) form.findViewById(R.id.passwordInput)).getEditText().setText(password);
        // Nothing is idled here: the validation test reads errors straight after the click, and
        // the other tests await the outcome.
        form.findViewById(R.id.authButton).performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return ApplicationProvider.getApplicationContext().getString(id);
    }

    @Test
    public void newUserRegistersAndIsSignedInOnTheNextStart() throws Exception {
        View form = emailForm(openSheet());
        submit(form, "ann@example.com", "secret-pass-1");
        // The token is stored only after the backend answers, so it is awaited; the profile call
        // then shows the backend holds the account under that e-mail.
        await(() -> session().getToken() != null);
        assertTrue(backend.call("GET", "profile", session().getToken(), null).contains("ann@example.com"));
        // A new account stays in onboarding on the setup screen, while a new launch now goes to
        // the main screen because the session is kept.
        assertEquals(R.id.startSetupFragment, nav.getCurrentDestination().getId());
        assertEquals(BottomNavigationActivity.class.getName(), AppStartRunner.launch().getComponent().getClassName());
    }

    @Test
    public void fieldsAreCheckedBeforeAnythingIsSent() throws Exception {
        View form = emailForm(openSheet());
        // Each bad input is caught on the device: first a blank e-mail, then a malformed one, then
        // a blank password. All three are reported in the same e-mail error view, and the null
        // token at the end shows no session was created.
        submit(form, "", "secret-pass-1");
        assertEquals(string(R.string.error_email_blank), text(form, R.id.emailErrorTextView));
        submit(form, "not-an-address", "secret-pass-1");
        assertEquals(string(R.string.error_email_not_valid), text(form, R.id.emailErrorTextView));
        submit(form, "ann@example.com", "");
        assertEquals(string(R.string.error_password_blank), text(form, R.id.emailErrorTextView));
        assertNull(session().getToken());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The account is registered directly through the backend API, so the only thing the app
        // sees is the sign-in with the wrong password.
        backend.call("POST", "auth/register", null, "{\"email\":\"bob@example.com\",\"password\":\"right-pass-1\"}");
        View form = emailForm(openSheet());
        submit(form, "bob@example.com", "wrong-pass-1");
        // Only the error view's visibility is awaited; the message expected for this refusal is
        // error_email_already_used.
        await(() -> form.findViewById(R.id.emailErrorTextView).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.error_email_already_used), text(form, R.id.emailErrorTextView));
        assertNull(session().getToken());
    }

    @Test
    public void sixthDeviceOfAnAccountGetsTheTooManyDevicesScreen() throws Exception {
        // The account already holds five devices, and giving this phone its own ANDROID_ID,
        // this-phone, makes it a sixth device distinct from them.
        backend.user("cy@example.com", "cy-pass-123", "other-1", "other-2", "other-3", "other-4", "other-5");
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "this-phone");
        AuthBottomSheetFragment sheet = openSheet();
        submit(emailForm(sheet), "cy@example.com", "cy-pass-123");
        await(() -> nav.getCurrentDestination().getId() == R.id.startSetupFragment);
        // The refusal arrives as the showTooManyDevices argument of the setup screen, and no
        // session is stored.
        assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("showTooManyDevices"));
        assertNull(session().getToken());
    }

    @Test
    public void couponIsCheckedWithTheBackendTwoSecondsAfterTyping() throws Exception {
        AuthBottomSheetFragment sheet = openSheet();
        sheet.requireView().findViewById(R.id.newUserTextView).performClick();
        ShadowLooper.idleMainLooper();
        sheet.requireView().findViewById(R.id.couponCardView).performClick();
        ShadowLooper.idleMainLooper();
        View coupon = sheet.requireView().findViewById(R.id.authLayout).findViewById(R.id.couponView);
        EditText input = coupon.findViewById(R.id.couponEditText);

        input.setText("NOPE");
        // 1999 ms of main-looper time is one short of the two-second delay, so the check has not
        // run yet. The next millisecond fires it, and the test then awaits the backend's answer.
        ShadowLooper.idleMainLooper(1999, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, coupon.findViewById(R.id.couponErrorTextView).getVisibility());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        await(() -> coupon.findViewById(R.id.couponErrorTextView).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.error_invalid_coupon), text(coupon, R.id.couponErrorTextView));

        input.setText("OLDGIFT");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // After the two-second delay, the backend call runs off the main thread. The real
        // one-second sleep gives it time before idling delivers the reply, and the error view is
        // expected to stay visible for OLDGIFT.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, coupon.findViewById(R.id.couponErrorTextView).getVisibility());

        input.setText("WELCOME");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // WELCOME is the code expected to be accepted, which switches the view to the success
        // message.
        await(() -> coupon.findViewById(R.id.couponSuccessTextView).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.coupon_applied), text(coupon, R.id.couponSuccessTextView));
    }

    /** Logout is the More tab's logout text (MoreClickListener 0) on the main screen. */
    @Test
    public void registeredUserLogsOutAndLogsInAgainWithTheSamePassword() throws Exception {
        submit(emailForm(openSheet()), "dan@example.com", "dan-pass-123");
        await(() -> session().getToken() != null);
        String firstToken = session().getToken();

        // Logout is reached through the More tab of a new main screen; openTab asserts that the
        // stored session sends the launch there.
        Activity host = MainScreen.openTab(R.id.moreFragment);
        host.findViewById(R.id.logoutTextView).performClick();
        ShadowLooper.idleMainLooper();
        Intent restart = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Logout must restart at SplashActivity with FLAG_ACTIVITY_CLEAR_TASK and clear the token,
        // after which the next launch goes back to onboarding.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(session().getToken());
        assertEquals(OnboardingActivity.class.getName(), AppStartRunner.launch().getComponent().getClassName());

        submit(emailForm(openSheet()), "dan@example.com", "dan-pass-123");
        await(() -> session().getToken() != null);
        // Signing in again with the same e-mail and password must give a session token that
        // differs from the first.
        assertTrue(!firstToken.equals(session().getToken()));
        assertTrue(backend.call("GET", "profile", session().getToken(), null).contains("dan@example.com"));
    }

    /** Facebook's button starts the real SDK's login (the service behind it is not here). */
    @Test
    public void facebookButtonStartsTheFacebookLogin() throws Exception {
        AuthBottomSheetFragment sheet = openSheet();
        sheet.requireView().findViewById(R.id.facebookAuthButton).performClick();
        ShadowLooper.idleMainLooper();
        // Only the started activity is checked; the Facebook login itself never runs.
        assertEquals(com.facebook.FacebookActivity.class.getName(),
                Shadows.shadowOf(sheet.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The e-mail form's "forgot password" link: the reset form asks the backend to mail a reset link. */
    @Test
    public void forgotPasswordSendsAResetLink() throws Exception {
        backend.call("POST", "auth/register", null, "{\"email\":\"eve@example.com\",\"password\":\"eve-pass-123\"}");
        AuthBottomSheetFragment sheet = openSheet();
        View form = emailForm(sheet);
        form.findViewById(R.id.forgotPasswordTextView).performClick();
        ShadowLooper.idleMainLooper();
        // The reset form is looked up from the sheet's root view and must be showing once the link
        // is tapped.
        View reset = sheet.requireView().findViewById(R.id.resetPasswordLayout);
        assertEquals(View.VISIBLE, reset.getVisibility());
        ((EditText) reset.findViewById(R.id.emailEditText)).setText("eve@example.com");
        reset.findViewById(R.id.resetPasswordButton).performClick();
        await(() -> reset.findViewById(R.id.resetPasswordSuccess).getVisibility() == View.VISIBLE);
        // The backend's _outbox listing records the mail it would send, and a password_reset entry
        // there shows the request reached it.
        assertTrue(backend.call("GET", "_outbox", null, null).contains("\"password_reset\""));
    }
}
