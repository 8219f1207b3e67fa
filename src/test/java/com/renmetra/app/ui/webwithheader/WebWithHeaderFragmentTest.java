/*
 * A single test signs in by saving a session, opens the main screen on its More tab, and taps the
 * statistics entry. It then checks that the bottom navigation host now shows a
 * WebWithHeaderFragment, that the fragment's header carries the statistics title and a visible
 * back arrow, and that its WebView loaded the dashboard URL with a statistics path segment
 * appended.
 */
package com.renmetra.app.ui.webwithheader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.shadows.ShadowLooper;

import unnamed.SessionProvider;
import unnamed.WebUrls;

/** A web page with its header, opened from the main screen's More tab. */
@RunWith(AppStartRunner.class)
public class WebWithHeaderFragmentTest {
    /**
     * Koin is stopped after the test so the session saved here is not read by a later test through
     * this container.
     */
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void statisticsLinkOpensThePageUnderItsHeader() {
        Context context = ApplicationProvider.getApplicationContext();
        // The session is saved before the main screen opens, so the More tab shows the signed-in
        // entries, statistics among them.
        AppStartRunner.goOnline(context);
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).saveSession("token-1", "user-1", "ann@example.com", null);
        FragmentActivity main = MainScreen.openTab(R.id.moreFragment);
        View statistics = main.findViewById(R.id.statisticsTextView);
        assertEquals(View.VISIBLE, statistics.getVisibility());
        statistics.performClick();
        // Idling runs the navigation posted by the click before the host's fragments are
        // inspected.
        ShadowLooper.idleMainLooper();

        // The page is the primary navigation fragment of the bottom navigation host's child
        // manager.
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.bottomNavigationNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof WebWithHeaderFragment);
        View view = page.requireView();
        assertEquals(main.getString(R.string.more_statistics), ((TextView) view.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.backImageView).getVisibility());
        // buildUpon().appendPath adds one path segment after a "/" separator, so a dashboard path
        // of /dash becomes /dash/statistics.
        String expected = Uri.parse(WebUrls.getDashboardUrl()).buildUpon().appendPath("statistics").toString();
        assertEquals(expected, Shadows.shadowOf((WebView) view.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
