package com.renmetra.app.ui.splash;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.App;
import com.renmetra.app.AppStartRunner;
import com.renmetra.app.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;

/**
 * The app's start: the manifest's App, then SplashActivity from the launcher intent and the screen it picks
 * (a stored session: MainScreen; offline: NoConnectionActivityTest).
 */
@RunWith(AppStartRunner.class)
public class SplashActivityTest {
    /** Each test is a new process for Android; the container App starts is process-wide here. */
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void newUserOnlineGoesToOnboarding() {
        assertEquals(App.class, ApplicationProvider.getApplicationContext().getClass());
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        assertEquals(OnboardingActivity.class.getName(), AppStartRunner.launch().getComponent().getClassName());
    }
}
