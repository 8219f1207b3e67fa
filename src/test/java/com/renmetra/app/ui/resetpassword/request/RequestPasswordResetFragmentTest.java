/*
 * These tests check the password-reset request screen of the onboarding flow. openScreen() starts
 * OnboardingActivity online, navigates its nav host to the reset screen and returns that fragment.
 * Each test that sends a request first registers an account on a fresh Backend. It then types an
 * address and taps the send button, and reads the Backend's _outbox to see whether a
 * password_reset message was queued. Every test stops the Koin container afterwards because the
 * app starts it process-wide.
 */
package com.renmetra.app.ui.resetpassword.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;
import com.renmetra.app.ui.onboarding.OnboardingActivity;
import com.renmetra.make.money.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The password-reset request screen of the onboarding graph asks the backend for a reset link, and its rules. */
@RunWith(AppStartRunner.class)
public class RequestPasswordResetFragmentTest {
    @After
    public void stopContainer() {
        // Stopping the container lets the next test's app start create it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The caller must set up any Backend account first. This method only brings the screen up
     * online and returns its fragment.
     */
    private static Fragment openScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        // Without a network the app would route to the no-connection screen instead of onboarding.
        AppStartRunner.goOnline(context);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, new Intent(context, OnboardingActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.onboardingNavHostFragment);
        // Navigating directly to the destination skips the onboarding screens before it. Idling
        // the looper completes the navigation so that the primary fragment is the reset screen.
        host.getNavController().navigate(R.id.requestPasswordResetFragment);
        ShadowLooper.idleMainLooper();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void resetLinkIsRequestedAndTheSentDialogShown() throws Exception {
        // try-with-resources closes the Backend even if an assertion fails.
        try (Backend backend = new Backend()) {
        backend.call("POST", "auth/register", null, "{\"email\":\"eve@example.com\",\"password\":\"eve-pass-123\"}");
        Fragment screen = openScreen();
        ((EditText) screen.requireView().findViewById(R.id.emailEditText)).setText("eve@example.com");
        screen.requireView().findViewById(R.id.sendLinkButton).performClick();
        View dialog = screen.requireView().findViewById(R.id.dialogLayout);
        // The request goes to the Backend asynchronously, so the test waits for the sent dialog
        // instead of checking once.
        AppStartRunner.await(() -> dialog.getVisibility() == View.VISIBLE);
        // The outbox records messages that the Backend queued, so this confirms that a reset
        // message was actually produced for the request.
        assertTrue(backend.call("GET", "_outbox", null, null).contains("\"password_reset\""));
        }
    }

    // The screen's rules: only a valid address is sent; no e-mail app gives a toast.

    @Test
    public void badEmailSendsNoRequest() throws Exception {
        // The address registered here is valid, so the only reason no request is sent is the
        // malformed address typed below.
        try (Backend backend = new Backend()) {
            backend.call("POST", "auth/register", null, "{\"email\":\"eve@example.com\",\"password\":\"eve-pass-123\"}");
            Fragment screen = openScreen();
            ((EditText) screen.requireView().findViewById(R.id.emailEditText)).setText("eve@example");
            screen.requireView().findViewById(R.id.sendLinkButton).performClick();
            // There is nothing to wait for when no request is sent, so the test drains the looper
            // and sleeps for about half a second in total (20 × 25 ms). This gives any wrongly
            // started request time to show up before the absence checks.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertFalse(screen.requireView().findViewById(R.id.dialogLayout).getVisibility() == View.VISIBLE);
            assertFalse(backend.call("GET", "_outbox", null, null).contains("\"password_reset\""));
        }
    }

    @Test
    public void openEmailAppWithoutOneShowsToast() throws Exception {
        try (Backend backend = new Backend()) {
            Fragment screen = openScreen();
            // With activity checking on, Robolectric throws ActivityNotFoundException for intents
            // that no installed activity handles, which simulates a device without an e-mail app.
            Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).checkActivities(true);
            screen.requireView().findViewById(R.id.openEmailButton).performClick();
            // The toast is read synchronously, so the screen must show it within the click
            // handler.
            assertEquals(screen.getString(R.string.error_email_app_not_found), ShadowToast.getTextOfLatestToast());
        }
    }
}
