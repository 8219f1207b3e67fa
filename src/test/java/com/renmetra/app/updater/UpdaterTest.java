/*
 * The test checks whether the proxy service's notification turns into an update prompt, driven by
 * the android_force_update flag. It writes flag values to the backend's _flags resource and
 * refreshes them by calling FeatureFlagsUpdateRequestReceiver.onReceive directly. It then builds
 * the ACTIVE notification with a DownloadNotificationManager assembled by hand and compares the
 * notification's title with the updater_update_available string. The title changes only once the
 * second app id is added to the flag's app_ids list.
 */
package com.renmetra.app.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;
import com.renmetra.app.feature.flags.FeatureFlagsUpdateRequestReceiver;
import com.renmetra.make.money.R;

import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import unnamed.ChannelGroup;
import unnamed.ConditionBase;
import unnamed.DownloadNotificationManager;
import unnamed.FeatureFlags;
import unnamed.RemoteFlagStore;
import unnamed.ServiceState;
import unnamed.Storage;

/**
 * What the program shows of an update: the force-update flag as the proxy service's notification
 * reads it. (The updater's own card and installer have no place in the program: README.)
 */
@RunWith(AppStartRunner.class)
public class UpdaterTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        // RemoteFlagStore.INSTANCE is a static object that outlives stopKoin, so its overrides are
        // reset to FeatureFlags.flags; otherwise the fetched force-update value would reach later
        // tests.
        RemoteFlagStore.INSTANCE.setOverrides(new LinkedHashMap<String, ConditionBase>(FeatureFlags.flags));
    }

    @Test
    public void theForceUpdateFlagListingThisBuildTurnsTheServiceNotificationIntoAnUpdatePrompt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The formatter lambda only turns a byte count into "n B"; the title checks do not depend
        // on it.
        DownloadNotificationManager notifications = new DownloadNotificationManager(context, new ChannelGroup(context),
                bytes -> bytes + " B", (Storage) KoinJavaComponent.get(Storage.class));
        String updateTitle = context.getString(R.string.updater_update_available);
        // try-with-resources closes the backend even when an assertion fails.
        try (Backend backend = new Backend()) {
            backend.call("PUT", "_flags", null, "{\"android_force_update\": {\"offset\": 0, \"window_length\": 1, \"params\": {\"app_ids\": [\"OTHER1\"]}}}");
            // The assertion that follows relies on the flags being updated by the time onReceive
            // returns.
            new FeatureFlagsUpdateRequestReceiver().onReceive(context, new Intent());
            Notification status = notifications.buildNotification(ServiceState.ACTIVE);
            assertFalse(updateTitle.equals(status.extras.getString(Notification.EXTRA_TITLE)));
            // The same flag now lists a second app id, and with it the title becomes the update
            // title.
            backend.call("PUT", "_flags", null, "{\"android_force_update\": {\"offset\": 0, \"window_length\": 1, \"params\": {\"app_ids\": [\"OTHER1\", \"hgap251213kolp1nonemd07\"]}}}");
            new FeatureFlagsUpdateRequestReceiver().onReceive(context, new Intent());
            assertEquals(updateTitle, notifications.buildNotification(ServiceState.ACTIVE).extras.getString(Notification.EXTRA_TITLE));
        }
    }
}
