/*
 * These tests drive the Settings tab of the main screen through MainScreen and check the stored
 * results. They cover the mobile-data and sharing switches, the language and data-limit modals, a
 * highlight request and the battery row. They also cover quitting the app after a confirmation.
 * The stored results are read back from Koin-provided objects such as PrefsStore, SdkController,
 * LanguageProvider and PollingState, and then shown again when the tab is reopened. Modals share
 * the modalInteractiveCardView, whose primaryTextView confirms, and find() locates a custom input
 * inside one. Each test stops the process-wide Koin container afterwards.
 */
package com.renmetra.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetra.app.AppStartRunner;
import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.bottomnavigation.MainScreen;
import com.renmetra.app.ui.settings.language.LanguageSelectionListView;
import com.renmetra.app.ui.view.datalimit.MobileDataLimitInput;
import com.renmetra.make.money.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchFunction;
import unnamed.Language;
import unnamed.LanguageProvider;
import unnamed.PollingState;
import unnamed.PrefsStore;
import unnamed.SdkController;
import unnamed.WebUrls;
import unnamed.SessionProvider;

/** The Settings tab of the main screen, reached from the app's start. */
@RunWith(AppStartRunner.class)
public class SettingsFragmentTest {
    @After
    public void stopContainer() {
        // The app's container is global, so it is stopped so the next test can start the app
        // afresh.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void useMobileDataIsStoredAndShownWhenSettingsOpenAgain() {
        // Going online before the session is saved and the tab opened keeps the launch from
        // routing to the no-connection screen.
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).saveSession("token-1", "user-1", "ann@example.com", null);
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        CompoundButton mobileData = main.findViewById(R.id.mobileDataUsageSwitch);
        // A new install starts with mobile data disallowed.
        assertFalse(mobileData.isChecked());
        mobileData.performClick();
        ShadowLooper.idleMainLooper();
        // The click must reach PrefsStore, not just flip the switch's own checked state.
        assertTrue(((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).isMobileAllowed());

        // Opening the tab again builds a new screen, so the checked switch here comes from the
        // stored preference.
        Activity again = MainScreen.openTab(R.id.settingsFragment);
        assertTrue(((CompoundButton) again.findViewById(R.id.mobileDataUsageSwitch)).isChecked());
    }

    @Test
    public void shareSwitchAsksTheServiceToStartAndIsKept() {
        AppStartRunner.goOnline(ApplicationProvider.getApplicationContext());
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).saveSession("token-1", "user-1", "ann@example.com", null);
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        CompoundButton share = main.findViewById(R.id.serviceSwitch);
        assertFalse(share.isChecked());
        share.performClick();
        ShadowLooper.idleMainLooper();
        // The sharing switch starts the service with an intent, and Robolectric records it as the
        // next started service on the application.
        Intent started = Shadows.shadowOf(main.getApplication()).getNextStartedService();
        assertEquals("com.renmetra.app.minion.service.ProxyService", started.getComponent().getClassName());
        assertEquals(SdkController.ACTION_START, started.getAction());
        // The controller is expected to report itself active right after the start request.
        assertTrue(((SdkController) KoinJavaComponent.get(SdkController.class)).isActive());

        Activity again = MainScreen.openTab(R.id.settingsFragment);
        assertTrue(((CompoundButton) again.findViewById(R.id.serviceSwitch)).isChecked());
    }

    @Test
    public void rowsShowTheirTitleAboveTheirDescription() {
        MainScreen.signIn("token-1");
        // Both texts are read from inside one row layout, so they come from that row's own title
        // and description views.
        View row = MainScreen.openTab(R.id.settingsFragment).findViewById(R.id.mobileDataUsageSwitchLayout);
        assertEquals(row.getContext().getString(R.string.settings_mobile_data_title),
                ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(row.getContext().getString(R.string.settings_mobile_data_description),
                ((TextView) row.findViewById(R.id.descriptionTextView)).getText().toString());
    }

    /**
     * Depth-first search in pre-order: it returns the view itself if it matches, otherwise the
     * first match among its descendants, or null when no view of the type exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void languagePickedInTheModalIsStoredAndSwitchesTheScreensAndWebPages() {
        MainScreen.signIn("token-1");
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        main.findViewById(R.id.languageLayout).performClick();
        ShadowLooper.idleMainLooper();
        View modal = main.findViewById(R.id.modalInteractiveCardView);
        assertEquals(View.VISIBLE, modal.getVisibility());
        // The language is set on the list view directly, and the modal's primary button then
        // confirms it.
        find(modal, LanguageSelectionListView.class).setSelectedLanguage(Language.SPANISH);
        modal.findViewById(R.id.primaryTextView).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, modal.getVisibility());
        assertEquals(Language.SPANISH, ((LanguageProvider) KoinJavaComponent.get(LanguageProvider.class)).getLanguage());
        // WebUrls.language is checked too, because web pages opened later build their addresses
        // from it.
        assertEquals(Language.SPANISH, WebUrls.language);
        // The activity is recreated in the chosen language, and the app keeps it on its next start.
        Activity recreated = null;
        // Changing the language recreates the activity. Among the resumed activities, the last one
        // of the main screen's class is kept as the recreated instance.
        for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            recreated = resumed.getClass() == main.getClass() ? resumed : recreated;
        }
        // This is a reference comparison, so a new activity object must have replaced the
        // original.
        assertTrue(main != recreated);
        assertEquals("Ajustes", ((BottomNavigationView) recreated.findViewById(R.id.navigationView)).getMenu().findItem(R.id.settingsFragment).getTitle().toString());
        Activity again = MainScreen.openTab(R.id.settingsFragment);
        // Opening the tab again through the app's start shows the Settings title still in the
        // chosen language.
        assertEquals("Ajustes", ((TextView) again.findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void mobileDataLimitSavedInTheModalIsStoredAndShown() {
        MainScreen.signIn("token-1");
        PrefsStore prefs = (PrefsStore) KoinJavaComponent.get(PrefsStore.class);
        prefs.preferences.putBoolean("sdk_wifi_only", false);
        prefs.preferences.putBoolean("mobile data limit enabled", true);
        // The call seeds 500,000,000 bytes under the data-used key. Against the 2,000,000,000-byte
        // limit set below, the More indicator reads 0.5 of 2.0 gigabytes.
        prefs.preferences.putLong(500_000_000L, "Data used pref");
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        TextView limitText = main.findViewById(R.id.mobileDataLimitTextView);
        // The limit text is captured before saving so that the test can check it changes
        // afterwards.
        String before = limitText.getText().toString();
        main.findViewById(R.id.mobileDataLimitLayout).performClick();
        ShadowLooper.idleMainLooper();
        View modal = main.findViewById(R.id.modalInteractiveCardView);
        // setBytes fills the modal's input directly, and the primary button then saves it.
        find(modal, MobileDataLimitInput.class).setBytes(2_000_000_000L);
        modal.findViewById(R.id.primaryTextView).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, modal.getVisibility());
        // PollingState holds the saved limit in bytes.
        assertEquals(Long.valueOf(2_000_000_000L), ((PollingState) KoinJavaComponent.get(PollingState.class)).getBytes());
        assertFalse(before.equals(limitText.getText().toString()));

        // More's indicator shows the month's usage against it.
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.moreFragment);
        ShadowLooper.idleMainLooper();
        View indicator = main.findViewById(R.id.mobileDataLimitIndicatorView);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // The unit is built the same way the app builds it, from the "G" prefix and the byte
        // symbol, so the expected text follows the resources.
        String gigabytes = main.getString(R.string.bytes_prefix_G, main.getString(R.string.byte_symbol));
        assertEquals(main.getString(R.string.mobile_data_limit_indicator_data_used, 0.5, 2.0, gigabytes),
                ((TextView) indicator.findViewById(R.id.limitTextView)).getText().toString());
    }

    @Test
    public void highlightFromTheDashboardScrollsToItsRowOnce() {
        MainScreen.signIn("token-1");
        BottomNavigationActivity main = MainScreen.start();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.bottomNavigationNavHostFragment);
        // The dispatch is invoked on the current tab's fragment with the BATTERY highlight, and it
        // is expected to end on the Settings destination.
        new DispatchFunction(6, Highlight.BATTERY).invoke(host.getChildFragmentManager().getPrimaryNavigationFragment());
        ShadowLooper.idleMainLooper();
        // The first idle runs the navigation, and advancing the clock by a second lets delayed
        // work such as the scroll run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment settings = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(settings instanceof SettingsFragment);
        assertTrue(((ScrollView) main.findViewById(R.id.scrollView)).getScrollY() > 0);
        // The highlight argument is removed once it has been used, so the screen does not scroll
        // to the row again when it is recreated.
        assertFalse(settings.requireArguments().containsKey("highlight"));
    }

    @Test
    public void batteryRowIsOnWhenTheSystemAlreadyLetsTheAppRunUnoptimised() {
        Context context = ApplicationProvider.getApplicationContext();
        MainScreen.signIn("token-1");
        // The shadow PowerManager reports that the app is already exempt from battery optimisation
        // before the tab opens, so the screen reads that state when it is created.
        Shadows.shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(context.getPackageName(), true);
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.batteryOptimizationLayout).getVisibility());
        assertTrue(((CompoundButton) main.findViewById(R.id.batteryOptimizationSwitch)).isChecked());
    }

    @Test
    public void quitAfterTheConfirmationStopsTheServiceAndClosesTheApp() {
        MainScreen.signIn("token-1");
        Activity main = MainScreen.openTab(R.id.settingsFragment);
        main.findViewById(R.id.quitAppView).performClick();
        ShadowLooper.idleMainLooper();
        // The first click only opens the confirmation modal, so the activity must still be running
        // here.
        assertFalse(main.isFinishing());
        main.findViewById(R.id.modalInteractiveCardView).findViewById(R.id.primaryTextView).performClick();
        ShadowLooper.idleMainLooper();
        // Stopping goes out as an ACTION_STOP start intent, followed by a stopService for the same
        // service class.
        assertEquals(SdkController.ACTION_STOP, Shadows.shadowOf(main.getApplication()).getNextStartedService().getAction());
        assertEquals(SdkController.SERVICE_CLASS, Shadows.shadowOf(main.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
