/*
 * Feeds push messages to the app's messaging service and checks three things: what the service
 * shows, what it hands to the NotificationBuilder held in Koin, and what a launch from a tapped
 * notification does. service resolves the Firebase messaging event through the package manager, so
 * every test also checks the manifest's declaration, and then creates the service. message builds
 * the bundle that Firebase would deliver. Notifications are read back from Robolectric's
 * notification manager shadow by the FCM type's id.
 */
package com.renmetra.app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;

import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.ConditionBase;
import unnamed.FeatureFlagRegistry;
import unnamed.FeatureFlags;
import unnamed.NotificationBuilder;
import unnamed.NotificationType;
import unnamed.RemoteFlagStore;

/** Push messages reaching the app's FirebaseMessagingService (the manifest's MESSAGING_EVENT service). */
@RunWith(AppStartRunner.class)
public class MessagingServiceTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        // The flags-update test refreshes flags into this store; resetting it to a copy of the
        // built-ins keeps that change out of later tests.
        RemoteFlagStore.INSTANCE.setOverrides(new LinkedHashMap<String, ConditionBase>(FeatureFlags.flags));
    }

    /** The service the manifest declares for Firebase's messaging events. */
    private static MessagingService service() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // resolveService returns null when nothing in the manifest handles the action, so a
        // missing declaration fails here with a NullPointerException.
        String name = context.getPackageManager().resolveService(event, 0).serviceInfo.name;
        assertEquals(MessagingService.class.getName(), name);
        // create runs onCreate only; the tests then call onMessageReceived on the instance
        // themselves.
        return Robolectric.buildService(MessagingService.class, event).create().get();
    }

    private static ShadowNotificationManager notifications() {
        Context context = ApplicationProvider.getApplicationContext();
        return Shadows.shadowOf(context.getSystemService(NotificationManager.class));
    }

    /** A message as FCM hands it over: notification params under "gcm.n.", the rest is data. */
    private static RemoteMessage message(String title, String body, String... data) {
        Bundle bundle = new Bundle();
        // With a null title, no "gcm.n." key is written and the message is data only; a body is
        // written only together with a title.
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        // Data comes in name and value pairs, so ("name", "bonus-week") becomes the entry name =
        // bonus-week; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void aMessageWithNotificationParamsIsShownOnTheFcmChannel() {
        service().onMessageReceived(message("Bonus week", "Earn double this week", "name", "bonus-week"));
        // Idles the main looper so that work the service posts there has run before the
        // notification is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Notification shown = notifications().getNotification(NotificationType.FCM.id);
        assertNotNull(shown);
        assertEquals(NotificationType.FCM.channel.id, shown.getChannelId());
        // The channel must also exist on the manager, not only be named by the notification.
        assertNotNull(((NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class)).getNotificationChannel(NotificationType.FCM.channel.id));
        assertEquals("Bonus week", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Earn double this week", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The data's notification-centre key is handed on for the main screen.
        assertEquals("bonus-week", ((NotificationBuilder) KoinJavaComponent.get(NotificationBuilder.class)).title);
    }

    @Test
    public void aMessageWithOnlyNotificationParamsIsShownByItsTitle() {
        service().onMessageReceived(message("Hello", "From the console"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", notifications().getNotification(NotificationType.FCM.id).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aDataOnlyMessageShowsNothing() {
        service().onMessageReceived(message(null, null, "name", "bonus-week"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A count of zero covers every notification id, not just the FCM one.
        assertEquals(0, notifications().size());
    }

    @Test
    public void aFeatureFlagsUpdateMessageRefreshesTheFlagsAndShowsNothing() throws Exception {
        // Creating the backend sets the base URL property, so the app's flag refresh reaches this
        // process; closing it restores the property.
        try (Backend backend = new Backend()) {
            backend.call("PUT", "_flags", null, "{\"android_referrals_menu_item\": {\"offset\": 0, \"window_length\": 1, \"params\": {}}}");
            // The message has a title and a body, yet its feature-flags-update data key must keep
            // it from being shown.
            service().onMessageReceived(message("ignored", "ignored", "feature-flags-update", "1"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class)).getFlag("android_referrals_menu_item").isEnabled());
            assertEquals(0, notifications().size());
        }
    }

    @Test
    public void openingTheAppFromAMessageHandsItsContentToTheNotificationCentre() {
        // What Android puts in the launch intent when the message's notification is tapped: its data.
        AppStartRunner.launch("name", "bonus-week", "title", "Bonus week", "description", "Earn <b>double</b>");
        NotificationBuilder held = (NotificationBuilder) KoinJavaComponent.get(NotificationBuilder.class);
        assertEquals("bonus-week", held.title);
        assertEquals("Bonus week", held.content.title);
        // The description arrives with its markup exactly as it was in the extras.
        assertEquals("Earn <b>double</b>", held.content.description);
    }

    @Test
    public void openingTheAppWithOnlyATitleShowsThatTitle() {
        // The extras hold only a title, and a notification on the FCM channel is still expected
        // once the launch is done.
        AppStartRunner.launch("title", "Welcome back");
        Notification shown = notifications().getNotification(NotificationType.FCM.id);
        assertEquals("Welcome back", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotificationType.FCM.channel.id, shown.getChannelId());
    }
}
