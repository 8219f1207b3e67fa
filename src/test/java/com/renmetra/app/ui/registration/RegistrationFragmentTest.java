/*
 * These tests check that the sign-up fragment shows the gift-code messages it is given. The
 * fragment is hosted in a plain AppCompatActivity and driven by calling its display methods
 * directly. Because the configured application is a plain Application instead of the manifest's
 * App, no app start or container runs. Each test builds a fresh activity and fragment through
 * open().
 */
package com.renmetra.app.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renmetra.app.ui.login.CouponView;
import com.renmetra.make.money.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The sign-up screen shows the gift-code results its callbacks hand it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationFragmentTest {

    /**
     * The fragment is attached to the activity's content view and is ready to use when this
     * returns.
     */
    private RegistrationFragment open() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, because the fragment's Material and
        // AppCompat views need the app theme when they are inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        RegistrationFragment fragment = new RegistrationFragment();
        // commitNow attaches the fragment and creates its view synchronously, so getBinding()
        // works in the caller right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void invalidGiftCodeIsShownAsAnError() {
        RegistrationFragment fragment = open();
        // The second argument marks the message as an error.
        fragment.showMessage(fragment.getString(R.string.gift_code_invalid), true);
        TextView status = fragment.getBinding().textView;
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(fragment.getString(R.string.gift_code_invalid), status.getText().toString());
    }

    @Test
    public void couponErrorShowsOnTheCouponView() {
        RegistrationFragment fragment = open();
        // The cast checks that the binding's coupon view is a CouponView before the test calls its
        // own error display.
        CouponView couponView = (CouponView) fragment.getBinding().couponView;
        assertNotNull(couponView);
        // showError takes a string resource id, and the test compares the text against the same
        // resource resolved through the fragment.
        couponView.showError(R.string.gift_code_invalid);
        TextView error = couponView.findViewById(R.id.couponErrorTextView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(fragment.getString(R.string.gift_code_invalid), error.getText().toString());
    }
}
