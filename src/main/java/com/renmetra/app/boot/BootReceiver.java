/*
 * Starts the SDK controller when the device finishes booting, but only if the stored "Launch on
 * boot enabled" preference is on and a user session is logged in. The preference defaults to true
 * when it was never written, and all three collaborators are fetched from Koin on each broadcast.
 */
package com.renmetra.app.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Intrinsics;
import unnamed.SdkController;
import unnamed.Endpoint;
import unnamed.SessionProvider;
import org.koin.java.KoinJavaComponent;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context or intent, or any action other than boot completion, ends the call before
        // Koin is touched.
        if (context == null || !Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED")) {
            return;
        }
        boolean launchOnBootEnabled = ((Endpoint) KoinJavaComponent.get(Endpoint.class)).target.preferences.getBoolean("Launch on boot enabled", true);
        boolean isLoggedIn = ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).isLoggedIn();
        if (launchOnBootEnabled && isLoggedIn) {
            ((SdkController) KoinJavaComponent.get(SdkController.class)).start();
        }
    }
}
