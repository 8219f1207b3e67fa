/*
 * Runs the app from its launcher start for a user signed in on a freshly made Backend and checks
 * what the main screen shows. Each test registers a user with devices and sometimes traffic,
 * stores the returned token through MainScreen, starts the main screen and waits for the values
 * that load asynchronously. The MissingWebView shadow makes WebView construction throw, so the app
 * takes the native dashboard path that the balance, device and cash-out tests need. The one test
 * without that shadow checks the web dashboard instead.
 */
package com.renmetra.app.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;
import com.renmetra.app.ui.bottomnavigation.MainScreen;
import com.renmetra.app.ui.view.devices.DeviceListView;
import com.renmetra.make.money.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceState;
import unnamed.Storage;
import unnamed.WebUrls;

/**
 * The main screen from the app's start for a signed-in user: the dashboard with the balance and
 * devices the backend stand-in computed (native dashboard when no WebView can be made).
 */
@RunWith(AppStartRunner.class)
public class DashboardFragmentTest {
    /** A device whose WebView provider is missing or being updated: making a WebView throws. */
    @Implements(WebView.class)
    public static class MissingWebView {
        @Implementation
        protected void __constructor__(Context context, AttributeSet attrs) {
            // Inflating a WebView from a layout goes through this two-argument constructor, so
            // throwing here stops the layout's WebView from being built.
            throw new AndroidRuntimeException("No WebView installed");
        }
    }

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A new Backend is made for each test, so accounts and traffic never carry over;
        // BACKEND_MAX_DEVICES is handed to it as a setting.
        backend = new Backend(Collections.singletonMap("BACKEND_MAX_DEVICES", "50"));
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        backend.close();
    }

    /** Signs the user in as the app keeps a session, then starts the app from the launcher. */
    private Activity startSignedIn(String token) {
        // Signing in comes first because MainScreen.start asserts that the launch leads to
        // BottomNavigationActivity.
        MainScreen.signIn(token);
        return MainScreen.start();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView devices(Activity activity) {
        // The RecyclerView is looked up inside the DeviceListView, not across the whole activity.
        return ((DeviceListView) activity.findViewById(R.id.deviceListView)).findViewById(R.id.devicesListView);
    }

    @Test
    @Config(shadows = MissingWebView.class)
    public void signedInUserSeesBalanceAndDevicesFromTheStandIn() throws Exception {
        String token = backend.user("ann@example.com", "secret-pass", "vid-1", "vid-2");
        backend.traffic("vid-1", 2_000_000_000L);
        Activity main = startSignedIn(token);
        View amount = main.findViewById(R.id.balanceTextView);
        assertNotNull(amount);
        // Balance and devices arrive after backend calls, so each value is awaited instead of read
        // once. With 2,000,000,000 traffic on vid-1, the balance is expected to read 20.00.
        AppStartRunner.await(() -> "20.00".equals(((TextView) amount).getText().toString()));
        AppStartRunner.await(() -> devices(main).getAdapter().getItemCount() == 2);
        assertEquals(main.getString(R.string.device_list_active_devices, 2), text(main, R.id.activeDevicesTextView));
    }

    @Test
    @Config(shadows = MissingWebView.class)
    public void devicesArePagedTenAtATimeWithLoadMore() throws Exception {
        String[] vids = new String[12];
        for (int i = 0; i < vids.length; i++) {
            vids[i] = "vid-" + i;
        }
        Activity main = startSignedIn(backend.user("bob@example.com", "secret-pass", vids));
        RecyclerView list = devices(main);
        // Ten devices and the "load more" row.
        AppStartRunner.await(() -> list.getAdapter().getItemCount() == 11);
        // Measuring and laying out the list in a 1000 by 5000 area creates the row view holders.
        // Without this, findViewHolderForAdapterPosition returns null and there is nothing to
        // click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        AppStartRunner.await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    @Config(shadows = MissingWebView.class)
    public void cashOutOnlyFromTheMinimumPayout() throws Exception {
        String token = backend.user("cy@example.com", "secret-pass", "vid-a");
        backend.traffic("vid-a", 4_990_000_000L);
        Activity poor = startSignedIn(token);
        Button button = poor.findViewById(R.id.dashboardStatsButton);
        // With 4,990,000,000 traffic on its only device, the account is expected to fall short of
        // the minimum payout. The button therefore shows the cash-out title but stays disabled,
        // and the hint names the 5 minimum.
        AppStartRunner.await(() -> poor.getString(R.string.cashout_title).equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        assertEquals(poor.getString(R.string.dashboard_stats_min_payment, "5"), text(poor, R.id.insufficientPayoutDescription));

        // The extra 10,000,000 must bring the account up to the minimum. A second start of the
        // main screen loads the new figure, and the test awaits the button becoming enabled.
        backend.traffic("vid-a", 10_000_000L);
        Activity rich = startSignedIn(token);
        Button richButton = rich.findViewById(R.id.dashboardStatsButton);
        AppStartRunner.await(richButton::isEnabled);
        assertEquals(View.GONE, rich.findViewById(R.id.insufficientPayoutDescription).getVisibility());
    }

    @Test
    public void webDashboardGetsTheSessionWhenAWebViewCanBeMade() throws Exception {
        String token = backend.user("dee@example.com", "secret-pass", "vid-w");
        Activity main = startSignedIn(token);
        // Idling lets the dashboard finish setting up its WebView before the test inspects it.
        ShadowLooper.idleMainLooper();
        WebView web = main.findViewById(R.id.dashboardWebView);
        assertNotNull(web);
        assertNull(main.findViewById(R.id.deviceListView));
        assertEquals(WebUrls.getDashboardUrl(), Shadows.shadowOf(web).getLastLoadedUrl());
        // The Authorization header carries the token exactly as stored, with no prefix.
        assertEquals(token, Shadows.shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    @Config(shadows = MissingWebView.class)
    public void unusableNetworkIsShownOnTheStatusCardAndInAPopup() throws Exception {
        Activity main = startSignedIn(backend.user("eve@example.com", "secret-pass", "vid-e"));
        ShadowLooper.idleMainLooper();
        ((Storage) KoinJavaComponent.get(Storage.class)).setState(ServiceState.NETWORK_UNUSABLE);
        // The state is changed after the screen is up, so this checks that the popup and status
        // card follow later state changes, not just the state at start.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.networkUnusablePopup).getVisibility());
        View card = main.findViewById(R.id.statusCardView);
        assertTrue(((TextView) card.findViewById(R.id.titleTextView)).getText().toString()
                .equals(main.getString(R.string.unusable_network)));
    }
}
