/*
 * These tests check that the too-many-devices flag passes from the navigation directions into the
 * setup screen's arguments. OpenStartSetupDirections packs the flag into a Bundle, and
 * StartSetupViewModel.fromBundle reads it back through needsSetup(). A plain Application runs
 * instead of the manifest's App, so no app start is involved.
 */
package com.renmetra.app.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.renmetra.make.money.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.OpenStartSetupDirections;
import unnamed.StartSetupViewModel;

/** The too-many-devices flag travels from the login result to the setup screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartSetupArgsTest {

    @Test
    public void tooManyDevicesReachesTheSetupScreen() {
        // true is the too-many-devices value that the login result would pass.
        OpenStartSetupDirections directions = new OpenStartSetupDirections(true);
        // The action id must match the navigation action so that navigating with these directions
        // reaches the setup screen.
        assertEquals(R.id.openStartSetupAction, directions.getActionId());
        assertTrue(StartSetupViewModel.fromBundle(directions.getArguments()).needsSetup());
    }

    @Test
    public void noFlagMeansNoCard() {
        // An explicit false flag reads back as no setup needed.
        assertFalse(StartSetupViewModel.fromBundle(new OpenStartSetupDirections(false).getArguments()).needsSetup());
        // A Bundle without the key also reads back as false, so a missing argument shows no card.
        assertFalse(StartSetupViewModel.fromBundle(new Bundle()).needsSetup());
    }
}
