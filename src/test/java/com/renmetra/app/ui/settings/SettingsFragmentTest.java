package com.renmetra.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.ui.bottomnavigation.MainScreen;
import com.renmetra.make.money.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PrefsStore;
import unnamed.SessionProvider;

/** The Settings tab of the main screen, reached from the app's start. */
@RunWith(AppStartRunner.class)
public class SettingsFragmentTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void useMobileDataIsStoredAndShownWhenSettingsOpenAgain() {
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).saveSession("token-1", "user-1", "ann@example.com", null);
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        CompoundButton mobileData = main.findViewById(R.id.mobileDataUsageSwitch);
        assertFalse(mobileData.isChecked());
        mobileData.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).isMobileAllowed());

        Activity again = MainScreen.openTab(R.id.settingsFragment);
        assertTrue(((CompoundButton) again.findViewById(R.id.mobileDataUsageSwitch)).isChecked());
    }

    @Test
    public void rowsShowTheirTitleAboveTheirDescription() {
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).setToken("token-1");
        View row = MainScreen.openTab(R.id.settingsFragment).findViewById(R.id.mobileDataUsageSwitchLayout);
        assertEquals(row.getContext().getString(R.string.settings_mobile_data_title),
                ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(row.getContext().getString(R.string.settings_mobile_data_description),
                ((TextView) row.findViewById(R.id.descriptionTextView)).getText().toString());
    }
}
