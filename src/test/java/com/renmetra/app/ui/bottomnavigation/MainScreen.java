package com.renmetra.app.ui.bottomnavigation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetra.app.AppStartRunner;
import com.renmetra.make.money.R;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SessionProvider;

/**
 * The main screen as the app opens it for a stored session: the launcher intent starts
 * SplashActivity, which starts BottomNavigationActivity; optionally one of its tabs is picked.
 */
public final class MainScreen {
    private MainScreen() {
    }

    /** A device online with a stored session (this access token), as the main screen is reached. */
    public static void signIn(String token) {
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).setToken(token);
    }

    public static BottomNavigationActivity start() {
        Intent next = AppStartRunner.launch();
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BottomNavigationActivity.class, next).setup().get();
    }

    /** Starts the main screen and picks the tab with this menu id (R.id.settingsFragment, R.id.moreFragment). */
    public static BottomNavigationActivity openTab(int itemId) {
        BottomNavigationActivity main = start();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
        return main;
    }
}
