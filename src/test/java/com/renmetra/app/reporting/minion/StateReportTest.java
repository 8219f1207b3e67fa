/*
 * Checks the periodic state report from end to end. The android_sdk_states_reporting flag is
 * forced on and the stored service state is set to ACTIVE. The test then takes the next alarm
 * scheduled on Robolectric's AlarmManager, checks that it targets
 * MinionStateReportRequestReceiver, fires it, and polls the backend's _pings listing until the
 * ACTIVE state appears. One Backend serves the whole class, while the Koin container is torn down
 * after each test.
 */
package com.renmetra.app.reporting.minion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.App;
import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;

import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.ConditionBase;
import unnamed.FeatureFlagRegistry;
import unnamed.ServiceState;
import unnamed.Storage;

/**
 * With android_sdk_states_reporting on, App's alarm fires MinionStateReportRequestReceiver, which
 * sends the sharing service's states to the backend (stand-in stubs/backend/server.py).
 */
@RunWith(AppStartRunner.class)
public class StateReportTest {
    /**
     * Shared by every test in the class: it is created once before the first test and closed after
     * the last.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @After
    public void stopContainer() {
        // Stopping Koin lets the next test's app start build a new container, because Koin refuses
        // a second start while one is running.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static String reported() throws Exception {
        // Returns the raw body of the backend's _pings listing, which callers search as text
        // instead of parsing it.
        return backend.call("GET", "_pings", null, null);
    }

    @Test
    public void theAlarmReportsTheServiceStatesToTheBackend() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppStartRunner.goOnline(context);
        LinkedHashMap<String, ConditionBase> overrides = new LinkedHashMap<>();
        overrides.put("android_sdk_states_reporting", new ConditionBase(true));
        ((FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class)).setOverrides(overrides);
        // What App's observer of the flag runs when it turns on.
        ((App) context).updateNetworkStateObserver();
        ((Storage) KoinJavaComponent.get(Storage.class)).setState(ServiceState.ACTIVE);

        ShadowAlarmManager alarms = Shadows.shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(MinionStateReportRequestReceiver.class.getName(),
                Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Sending the alarm's PendingIntent only queues the broadcast, so the main looper is idled
        // next to deliver it to the receiver.
        alarm.operation.send();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        String states = reported();
        // The report is sent off the main thread, so this polls up to 50 times at 100 ms, about
        // five seconds, and stops as soon as ACTIVE appears.
        for (int i = 0; i < 50 && !states.contains("ACTIVE"); i++) {
            Thread.sleep(100);
            states = reported();
        }
        assertTrue(states, states.contains("\"state\": \"ACTIVE\""));
    }
}
