/*
 * These tests drive the terms-of-service screen through a real app start: AppStartRunner picks the
 * next activity from the launcher intent, and OnboardingActivity is built from that intent. Terms
 * acceptance is verified on the server side with backend.call("GET", "users/{id}/tos"). The later
 * tests preconfigure the backend or the session so that the first API call meets an error: an
 * expired token, maintenance mode, or a token the backend does not know. They then check the app's
 * reaction, which is a restart with a card, the maintenance activity, or a toast.
 */
package com.renmetra.app.ui.tos;

import static com.renmetra.app.AppStartRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.navigation.NavDestination;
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
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;
import com.renmetra.app.ui.maintenance.MaintenanceActivity;

import unnamed.ConditionBase;
import unnamed.FeatureFlagRegistry;
import unnamed.SessionProvider;

/** The terms of service from the app's start (launcher, splash, onboarding) against the backend stand-in. */
@RunWith(AppStartRunner.class)
public class TosFragmentTest {
    private Backend backend;

    @After
    public void stop() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        if (backend != null) {
            backend.close();
        }
    }

    /** Launcher intent, splash, then the onboarding screen the splash opens. */
    private static OnboardingActivity start() {
        // The launch must route to OnboardingActivity, otherwise the test fails here before any
        // screen is built.
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        Intent next = AppStartRunner.launch();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
    }

    /**
     * The host's current destination is read afresh on each call, so the awaited lambdas see
     * navigation as it happens.
     */
    private static NavDestination destination(OnboardingActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.onboardingNavHostFragment);
        return host.getNavController().getCurrentDestination();
    }

    private static SessionProvider session() {
        return (SessionProvider) KoinJavaComponent.get(SessionProvider.class);
    }

    @Test
    public void newUserAcceptsTermsAndMovesOnAndANewStartSkipsThem() throws Exception {
        backend = new Backend();
        OnboardingActivity onboarding = start();
        // For a new user the first destination is the terms fragment, and this is checked while
        // the splash may still be showing.
        assertEquals(R.id.tosFragment, destination(onboarding).getId());
        await(() -> onboarding.findViewById(R.id.splashView).getVisibility() == View.GONE);

        onboarding.findViewById(R.id.agreeButton).performClick();
        await(() -> destination(onboarding).getId() == R.id.startIntroFragment);
        // The backend is asked directly for this user's terms status. The check is a plain
        // substring match, so the reply must carry exactly the spacing in "\"status\":
        // \"accepted\"".
        String vid = session().getUserId();
        assertTrue(backend.call("GET", "users/" + vid + "/tos", null, null).contains("\"status\": \"accepted\""));

        // The second start, in the same process, reaches the intro without any click on agree.
        OnboardingActivity second = start();
        await(() -> destination(second).getId() == R.id.startIntroFragment);
    }

    /** Welcome flow v1 starts at the new terms screen, whose terms link opens the terms of use; agreeing there moves on too. */
    @Test
    public void welcomeFlowV1AcceptsOnTheNewTermsScreen() throws Exception {
        backend = new Backend();
        java.util.LinkedHashMap<String, ConditionBase> overrides = new java.util.LinkedHashMap<>();
        // The variation "v1" goes in the condition's parameter map and the boolean is passed as
        // false; with this override the first destination is newTosFragment instead of
        // tosFragment.
        overrides.put("android_new_welcome_flow", new ConditionBase(java.util.Collections.singletonMap("variation", "v1"), false));
        ((FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class)).setOverrides(overrides);
        OnboardingActivity onboarding = start();
        assertEquals(R.id.newTosFragment, destination(onboarding).getId());
        // The terms link and the agree click come only after the session has a user id, which the
        // final backend check reads.
        await(() -> session().getUserId() != null);
        android.widget.TextView terms = onboarding.findViewById(R.id.tosTextView);
        android.text.Spanned text = (android.text.Spanned) terms.getText();
        // The first ClickableSpan in the terms text is the terms link. Clicking it starts an
        // ACTION_VIEW intent whose data ends in /terms-of-use.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(terms);
        Intent link = Shadows.shadowOf(onboarding).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/terms-of-use"));

        onboarding.findViewById(R.id.agreeButton).performClick();
        await(() -> destination(onboarding).getId() == R.id.startIntroFragment);
        assertTrue(backend.call("GET", "users/" + session().getUserId() + "/tos", null, null).contains("\"status\": \"accepted\""));
    }

    // API errors as the terms screen meets them (ApiCallHandler through the request helper).

    private static String data(String reply, String name) {
        // The reply is parsed as a JSON object and the named field of its "data" object is
        // returned as a string; this throws if "data" or the field is absent.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get(name).getAsString();
    }

    /**
     * A 403 access_token_expired runs the expired-token handler: session forgotten, the app starts over at
     * onboarding with its session-expired card, and the terms are asked again for this installation.
     */
    @Test
    public void expiredTokenForgetsTheSessionAndStartsOver() throws Exception {
        // The backend gets a token TTL of 1, and the 1100 ms sleep below is what lets the token
        // run out before the activity starts.
        backend = new Backend(java.util.Collections.singletonMap("BACKEND_TOKEN_TTL", "1"));
        String token = backend.user("ann@example.com", "password1");
        String userId = data(backend.call("GET", "profile", token, null), "id");
        // The session is written directly, without signing in, so the first request the activity
        // sends carries the expired token.
        session().saveSession(token, userId, "ann@example.com", null);
        Thread.sleep(1100);

        // The activity is built without the launcher intent, so its own start-up request is the
        // one that meets the 403.
        Robolectric.buildActivity(OnboardingActivity.class).setup();
        await(() -> session().getToken() == null);
        // The restart intent is taken from the application's started activities, and no toast is
        // shown for this error.
        Intent restart = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(ShadowToast.getLatestToast());
        OnboardingActivity again = Robolectric.buildActivity(OnboardingActivity.class, restart).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.modalInteractiveCardView).getVisibility());
        await(() -> again.findViewById(R.id.splashView).getVisibility() == View.GONE);
    }

    /** A 503 opens the maintenance screen. */
    @Test
    public void serviceUnavailableOpensMaintenance() throws Exception {
        backend = new Backend();
        // Maintenance is switched on before the start, so the app's first request is answered with
        // the 503.
        backend.call("PUT", "_maintenance", null, "{\"on\": true}");
        OnboardingActivity onboarding = start();
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it for the class-name check.
        await(() -> Shadows.shadowOf(onboarding).peekNextStartedActivity() != null);
        assertEquals(MaintenanceActivity.class.getName(),
                Shadows.shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    /** An error code in the reply is shown as its message (access_denied: a token the backend does not know). */
    @Test
    public void errorCodeIsShownAsItsMessage() throws Exception {
        backend = new Backend();
        // A token and user id the backend never issued; the toast must match the
        // error_access_denied string exactly.
        session().saveSession("unknown-token", "user-1", null, null);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(onboarding.getString(R.string.error_access_denied), ShadowToast.getTextOfLatestToast());
    }
}
