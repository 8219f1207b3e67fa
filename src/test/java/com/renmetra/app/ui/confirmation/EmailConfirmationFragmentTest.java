package com.renmetra.app.ui.confirmation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.ui.onboarding.OnboardingActivity;
import com.renmetra.make.money.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;

/**
 * E-mail confirmation is reached by a deep link: a launch whose "screen" extra names the onboarding
 * graph's confirmation screen opens OnboardingActivity there, with the other extras as its
 * arguments. (The screen itself then reads its token through EmailConfirmationFragmentArgs, whose
 * keys are hidden: it fails there.)
 */
@RunWith(AppStartRunner.class)
public class EmailConfirmationFragmentTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launchDeepLinkOpensTheConfirmationScreen() {
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        Intent link = AppStartRunner.launch("screen", "emailConfirmationFragment", "token", "code-1?src=mail");
        assertEquals(OnboardingActivity.class.getName(), link.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, link).create().get();
        NavHostFragment host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.onboardingNavHostFragment);
        assertEquals(R.id.emailConfirmationFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals("code-1?src=mail", host.getNavController().getCurrentBackStackEntry().getArguments().getString("token"));
    }
}
