package com.renmetra.app.ui.bottomnavigation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetra.app.ui.splash.SplashActivity;
import com.renmetra.make.money.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen as the app opens it for a stored session: the launcher intent starts
 * SplashActivity, which starts BottomNavigationActivity; optionally one of its tabs is picked.
 */
public final class MainScreen {
    private MainScreen() {
    }

    public static BottomNavigationActivity start() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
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
