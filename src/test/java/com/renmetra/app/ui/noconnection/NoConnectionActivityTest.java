/*
 * These tests start the app while it is offline and check that the launch lands on
 * NoConnectionActivity. They also check that the activity finishes itself once a network becomes
 * available. The network coming back is simulated by calling every network callback that the
 * activity registered with the shadow ConnectivityManager. The main looper is then drained so that
 * any work the callbacks posted can run.
 */
package com.renmetra.app.ui.noconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import com.renmetra.app.AppStartRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetwork;

/** Started offline, the app shows the no-connection screen, which closes when a network is back. */
@RunWith(AppStartRunner.class)
public class NoConnectionActivityTest {

    @After
    public void stopContainer() {
        // Koin's global container would otherwise survive into the next test and block the app
        // from starting again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void closesWhenTheNetworkIsBack() {
        // No network has been provided, so the start sequence's next screen is expected to be the
        // no-connection activity.
        Intent next = AppStartRunner.launch();
        assertEquals(NoConnectionActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the exact intent that the start sequence produced, and
        // setup() runs it to the resumed state so it registers its network callbacks.
        NoConnectionActivity activity = Robolectric.buildActivity(NoConnectionActivity.class, next).setup().get();
        assertFalse(activity.isFinishing());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        // Every registered callback is told about the network, so the test does not depend on
        // which one the activity uses. If none were registered, nothing would finish the activity
        // and the last assertion would fail.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        // The activity may finish from work posted to the main thread, so the looper is drained
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
