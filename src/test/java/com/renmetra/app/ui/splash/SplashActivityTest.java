package com.renmetra.app.ui.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.App;
import com.renmetra.app.AppStartRunner;
import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.noconnection.NoConnectionActivity;
import com.renmetra.app.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import unnamed.SessionProvider;

/** The app's start: the manifest's App, then SplashActivity from the launcher intent and the screen it picks. */
@RunWith(AppStartRunner.class)
public class SplashActivityTest {
    /** Each test is a new process for Android; the container App starts is process-wide here. */
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static String nextScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        return Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newUserOnlineGoesToOnboarding() {
        assertEquals(App.class, ApplicationProvider.getApplicationContext().getClass());
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        assertEquals(OnboardingActivity.class.getName(), nextScreen());
    }

    @Test
    public void storedSessionGoesToMainScreen() {
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).setToken("token-1");
        assertEquals(BottomNavigationActivity.class.getName(), nextScreen());
    }

    @Test
    public void offlineGoesToNoConnection() {
        assertEquals(NoConnectionActivity.class.getName(), nextScreen());
    }
}
