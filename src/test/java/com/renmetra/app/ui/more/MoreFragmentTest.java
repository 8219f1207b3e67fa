/*
 * These tests check the More tab of the main screen for a signed-in user: the balance and email,
 * the mobile-data-limit indicator, and the path from help to the help-desk web page. Each test
 * first sets up the shared state, such as a session, data-sharing preferences or an account on the
 * Backend. It then opens the tab through MainScreen and checks views or the current navigation
 * destination. The Koin container and, when one was created, the Backend are process-wide state,
 * so the @After method tears both down before the next test runs.
 */
package com.renmetra.app.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;
import com.renmetra.app.ui.bottomnavigation.MainScreen;
import com.renmetra.app.ui.webwithheader.WebWithHeaderFragment;
import com.renmetra.make.money.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PrefsStore;
import unnamed.SessionProvider;
import unnamed.WebUrls;

/** The More tab of the main screen for a signed-in user, with the stand-in's profile and payout. */
@RunWith(AppStartRunner.class)
public class MoreFragmentTest {
    /**
     * Only the first test creates this, so it stays null in the others and stop() must check it
     * before closing.
     */
    private Backend backend;

    @After
    public void stop() {
        // The container started by the app is global, and Koin refuses a second start, so each
        // test stops it to let the next one start the app again.
        GlobalContext.INSTANCE.stopKoin();
        if (backend != null) {
            backend.close();
        }
    }

    @Test
    public void signedInUserSeesEmailAndBalanceFromTheStandIn() throws Exception {
        // A new Backend is made for this test, and stop() closes it afterwards.
        backend = new Backend();
        // Registering with a coupon returns the new account's access token under
        // data.access_token, so the saved session below belongs to an account the Backend knows.
        String token = new JSONObject(backend.call("POST", "auth/register", null,
                "{\"email\":\"ann@example.com\",\"password\":\"secret-pass\",\"coupon\":\"WELCOME\"}"))
                .getJSONObject("data").getString("access_token");
        Context context = ApplicationProvider.getApplicationContext();
        // Connectivity is set before the session is saved and the tab opened, so the app sees a
        // network and loads the account instead of showing the no-connection screen.
        AppStartRunner.goOnline(context);
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).saveSession(token, "user-1", "ann@example.com", null);
        // Sharing over mobile data with a limit: the screen then follows the payout state too.
        PrefsStore prefs = (PrefsStore) KoinJavaComponent.get(PrefsStore.class);
        // Allowing mobile data and turning its limit on puts the screen in the state where it also
        // follows the payout state, as the comment above says.
        prefs.preferences.putBoolean("sdk_wifi_only", false);
        prefs.preferences.putBoolean("mobile data limit enabled", true);
        // openTab returns the activity with the More tab selected.
        Activity main = MainScreen.openTab(R.id.moreFragment);
        TextView credits = main.findViewById(R.id.creditsTextView);
        // The balance comes from the Backend after the screen opens, so the test waits until the
        // text is filled rather than reading it at once.
        AppStartRunner.await(() -> credits.getText().length() > 0);
        // The expected text is formatted with the default locale so that the decimal separator
        // matches the screen's, for example "5.00" or "5,00".
        assertEquals(String.format(java.util.Locale.getDefault(), "%.2f", 5.0), credits.getText().toString());
        assertEquals("ann@example.com", ((TextView) main.findViewById(R.id.emailTextView)).getText().toString());
        // With this account's balance, the test expects the cash-out button to be present but
        // disabled.
        assertTrue(!main.findViewById(R.id.cashoutButton).isEnabled());
    }

    @Test
    public void indicatorIsHiddenWhileSharingOnWifiOnly() {
        // Without the two mobile-data preferences set, the app shares over Wi-Fi only.
        MainScreen.signIn("token-1");
        Activity main = MainScreen.openTab(R.id.moreFragment);
        // GONE rather than INVISIBLE, so the indicator also takes no space in the layout.
        assertEquals(View.GONE, main.findViewById(R.id.mobileDataLimitIndicatorView).getVisibility());
    }

    @Test
    public void limitTurnedOffInSettingsThisMonthShowsTheIndicatorWithoutLimit() {
        MainScreen.signIn("token-1");
        PrefsStore prefs = (PrefsStore) KoinJavaComponent.get(PrefsStore.class);
        prefs.preferences.putBoolean("sdk_wifi_only", false);
        prefs.preferences.putBoolean("mobile data limit enabled", true);
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        // With the limit enabled beforehand, this click turns it off from the Settings tab. The
        // tab switch then carries that state to More.
        main.findViewById(R.id.mobileDataLimitSwitch).performClick();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.moreFragment);
        // Draining the main looper lets the tab switch and the More fragment's view creation
        // finish before the indicator is read.
        ShadowLooper.idleMainLooper();
        View indicator = main.findViewById(R.id.mobileDataLimitIndicatorView);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals(main.getString(R.string.mobile_data_limit_indicator_title_no_limit),
                ((TextView) indicator.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(View.VISIBLE, indicator.findViewById(R.id.limitDisabledTextView).getVisibility());
    }

    @Test
    public void helpOpensTheHelpScreenAndItsHelpDeskPage() {
        MainScreen.signIn("token-1");
        FragmentActivity main = MainScreen.openTab(R.id.moreFragment);
        main.findViewById(R.id.helpTextView).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.helpDeskButton).performClick();
        ShadowLooper.idleMainLooper();
        // The nav host's child fragment manager holds the current destination as its primary
        // navigation fragment, so this is the page the help-desk button opened.
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.bottomNavigationNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof WebWithHeaderFragment);
        assertEquals(WebUrls.getHelpCenterUrl(), Shadows.shadowOf((WebView) page.requireView().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
