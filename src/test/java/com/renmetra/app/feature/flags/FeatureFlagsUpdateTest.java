/*
 * Drives the app's flag refresh from end to end. Tests put flag definitions on the local backend's
 * _flags and _features endpoints, fire the alarm App.onCreate scheduled, and read the result
 * through the FeatureFlagRegistry held in Koin. One backend process serves the whole class. After
 * each test, reset empties both endpoints, stops Koin and puts the built-in flags back in
 * RemoteFlagStore, so no test sees another's flags.
 */
package com.renmetra.app.feature.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.Backend;
import com.renmetra.app.AppStartRunner;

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
import unnamed.FeatureFlags;
import unnamed.RemoteFlagStore;
import unnamed.TimeWindowCondition;
import unnamed.WelcomeFlowVariant;

/**
 * Feature flags as App.onCreate sets them up: built-in values, the remote source on the backend
 * stand-in, refreshed by the daily alarm App schedules (FeatureFlagsUpdateRequestReceiver).
 */
@RunWith(AppStartRunner.class)
public class FeatureFlagsUpdateTest {
    /**
     * Shared by every test in the class: created once in startBackend and closed in stopBackend.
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

    /** Each test is a new process for Android: the container stops and the flags go back to the built-in ones. */
    @After
    public void reset() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        // "{}" leaves the endpoint with no definitions, so the next test's refresh starts from
        // nothing.
        backend.call("PUT", "_flags", null, "{}");
        backend.call("PUT", "_features", null, "{}");
        // An explicit copy, so whatever the store does to its overrides leaves FeatureFlags.flags
        // as it is.
        RemoteFlagStore.INSTANCE.setOverrides(new LinkedHashMap<String, ConditionBase>(FeatureFlags.flags));
    }

    private static FeatureFlagRegistry registry() {
        // Looked up on every call, because each test and each App.onCreate brings a fresh
        // container.
        return (FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class);
    }

    /** Fires the repeating alarm App.onCreate scheduled and runs the receiver it reaches. */
    private static void fireFlagsAlarm() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager alarms = Shadows.shadowOf(context.getSystemService(AlarmManager.class));
        PendingIntent operation = null;
        // Every scheduled alarm is checked; if several reach the receiver, the last one found is
        // fired.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (FeatureFlagsUpdateRequestReceiver.class.getName().equals(
                    Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                operation = alarm.operation;
            }
        }
        assertNotNull("App schedules the flags update alarm", operation);
        // send fires the PendingIntent as the alarm would; idling the main looper then lets the
        // receiver run.
        operation.send();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alarmRefreshChangesTheWelcomeFlowTheAppReads() throws Exception {
        assertEquals(WelcomeFlowVariant.LEGACY, FeatureFlags.getWelcomeFlowVariant(registry()));
        // Offset 0 with window length 1 is the window the tests expect to switch a flag on for
        // this device; params carry the variation that the app maps to V2.
        backend.call("PUT", "_flags", null, "{\"android_new_welcome_flow\": {\"offset\": 0, \"window_length\": 1, \"params\": {\"variation\": \"v2\"}}}");
        fireFlagsAlarm();
        assertEquals(WelcomeFlowVariant.V2, FeatureFlags.getWelcomeFlowVariant(registry()));
        // The flag itself must read as enabled, as well as its variation.
        assertTrue(registry().getFlag("android_new_welcome_flow").isEnabled());
    }

    @Test
    public void refreshedFlagsAreStoredAndComeBackAtTheNextStart() throws Exception {
        backend.call("PUT", "_flags", null, "{\"android_notification_center\": {\"offset\": 0, \"window_length\": 1, \"params\": {}}}");
        fireFlagsAlarm();
        assertTrue(registry().getFlag("android_notification_center").isEnabled());
        // A new process with the backend unreachable: the stored flags are applied at start.
        GlobalContext.INSTANCE.stopKoin();
        // The same reset as after a test: the in-memory flags are built-in again, and the
        // assertFalse shows the built-in notification-centre flag is off.
        RemoteFlagStore.INSTANCE.setOverrides(new LinkedHashMap<String, ConditionBase>(FeatureFlags.flags));
        assertFalse(RemoteFlagStore.INSTANCE.getFlag("android_notification_center").isEnabled());
        // Emptied before the restart so a fetch at start finds nothing; the flag can then come
        // back only from what the refresh stored.
        backend.call("PUT", "_flags", null, "{}");
        ((com.renmetra.app.App) ApplicationProvider.getApplicationContext()).onCreate();
        assertTrue(registry().getFlag("android_notification_center").isEnabled());
    }

    @Test
    public void theDevicesPlaceInTheRolloutWindowDecides() throws Exception {
        // The device's time is fixed by its id; a quarter-long window starting half a unit after it
        // misses it, one starting just before it covers it.
        double deviceTime = TimeWindowCondition.globalTime;
        // With a device time of 0.3, for example, the first window spans 0.8 to 1.05 and misses
        // it, and the second spans 0.2 to 0.45 and holds it.
        backend.call("PUT", "_flags", null, "{\"android_notification_center\": {\"offset\": " + (deviceTime + 0.5) + ", \"window_length\": 0.25, \"params\": {}},"
                + " \"android_referrals_menu_item\": {\"offset\": " + (deviceTime - 0.1) + ", \"window_length\": 0.25, \"params\": {}}}");
        fireFlagsAlarm();
        assertFalse(registry().getFlag("android_notification_center").isEnabled());
        assertTrue(registry().getFlag("android_referrals_menu_item").isEnabled());
    }

    @Test
    public void turningGrowthBookOnMovesTheFlagsToTheGrowthBookFeatures() throws Exception {
        // The features source gives the welcome flow variation v1, and _flags has no welcome flow
        // definition at all.
        backend.call("PUT", "_features", null, "{\"android_new_welcome_flow\": {\"defaultValue\": {\"variation\": \"v1\"}}}");
        // Only the switching flag is set, so the V1 result can come only from the features source.
        backend.call("PUT", "_flags", null, "{\"android_growthbook_enabled\": {\"offset\": 0, \"window_length\": 1, \"params\": {}}}");
        fireFlagsAlarm();
        assertEquals(WelcomeFlowVariant.V1, FeatureFlags.getWelcomeFlowVariant(registry()));
    }
}
