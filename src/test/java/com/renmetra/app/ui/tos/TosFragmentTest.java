package com.renmetra.app.ui.tos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;
import com.renmetra.app.ui.onboarding.OnboardingActivity;
import com.renmetra.app.ui.splash.SplashActivity;
import com.renmetra.make.money.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SessionProvider;

/** The terms of service from the app's start (launcher, splash, onboarding) against the backend stand-in. */
@RunWith(AppStartRunner.class)
public class TosFragmentTest {
    private Backend backend;

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        if (backend != null) {
            backend.close();
        }
    }

    /** Launcher intent, splash, then the onboarding screen the splash opens. */
    private static OnboardingActivity start() {
        Context context = ApplicationProvider.getApplicationContext();
        AppStartRunner.goOnline(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
    }

    private static NavDestination destination(OnboardingActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.onboardingNavHostFragment);
        return host.getNavController().getCurrentDestination();
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SessionProvider session() {
        return (SessionProvider) KoinJavaComponent.get(SessionProvider.class);
    }

    @Test
    public void newUserAcceptsTermsAndMovesOnAndANewStartSkipsThem() throws Exception {
        backend = new Backend();
        OnboardingActivity onboarding = start();
        assertEquals(R.id.tosFragment, destination(onboarding).getId());
        await(() -> onboarding.findViewById(R.id.splashView).getVisibility() == View.GONE);

        onboarding.findViewById(R.id.agreeButton).performClick();
        await(() -> destination(onboarding).getId() == R.id.startIntroFragment);
        String vid = session().getUserId();
        assertTrue(backend.call("GET", "users/" + vid + "/tos", null, null).contains("\"status\": \"accepted\""));

        OnboardingActivity second = start();
        await(() -> destination(second).getId() == R.id.startIntroFragment);
    }
}
