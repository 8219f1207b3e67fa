/*
 * On any broadcast, refreshes the feature flags by running the refresh coroutine and blocking the
 * receiving thread until it completes. The refresh is skipped while DebugFeatureFlags reports
 * local debug flags.
 */
package com.renmetra.app.feature.flags;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.RefreshCoroutineKt;

public final class FeatureFlagsUpdateRequestReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (DebugFeatureFlags.isAvailable()) {
            return;
        }
        try {
            // runBlocking holds onReceive's thread, which for a manifest receiver is the main
            // thread, for the whole refresh.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RefreshCoroutineKt.refreshCoroutine(continuation));
        } catch (InterruptedException e) {
            // Interrupted while waiting: the refresh is dropped and the interrupt kept.
            Thread.currentThread().interrupt();
        }
    }
}
