/*
 * Checks the boot-completed receiver by the service it starts: bootAndNextService sends the
 * broadcast to this app, runs the main looper so the receiver handles it, and returns the next
 * started service, or null if there is none. stopContainer stops Koin after each test so the next
 * test's App can start its own container.
 */
package com.renmetra.app.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.ui.bottomnavigation.MainScreen;
import com.renmetra.make.money.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;

import unnamed.SdkController;
import unnamed.SessionProvider;

/** The boot broadcast restarts sharing for a signed-in user with launch on boot on (the default). */
@RunWith(AppStartRunner.class)
public class BootReceiverTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Intent bootAndNextService() {
        Application app = ApplicationProvider.getApplicationContext();
        // setPackage keeps the broadcast inside this app.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootStartsSharingForASignedInUser() {
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).saveSession("token-1", "user-1", "a@b.c", null);
        // Only a saved session comes before the broadcast; launch on boot stays at its default.
        Intent start = bootAndNextService();
        assertEquals("com.renmetra.app.minion.service.ProxyService", start.getComponent().getClassName());
        assertEquals(SdkController.ACTION_START, start.getAction());
    }

    @Test
    public void bootLeavesSharingAloneWhenSignedOutOrLaunchOnBootIsOff() {
        // Nothing has been saved yet, so this first check is the signed-out case.
        assertNull(bootAndNextService());
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).saveSession("token-1", "user-1", "a@b.c", null);
        // Launch on boot switched off on the settings screen.
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        // One click turns the switch from its default of on to off.
        main.findViewById(R.id.launchOnBootSwitch).performClick();
        // Drops services started while the screen opened, so the next assertion sees only what the
        // boot broadcast starts.
        Shadows.shadowOf(main.getApplication()).clearStartedServices();
        assertNull(bootAndNextService());
    }
}
