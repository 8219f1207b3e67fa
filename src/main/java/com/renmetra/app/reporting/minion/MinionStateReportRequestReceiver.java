/*
 * On any broadcast, launches a background reporting task on the IO dispatcher, but only when the
 * "android_sdk_states_reporting" feature flag is enabled and the network is connected. Three
 * lazies built by ReporterHolder resolve collaborators on first use. Only the third is read here,
 * as a NetworkInfo for the connectivity check. Koin is reached through the global instance, both
 * for the flag registry and for getKoin.
 */
package com.renmetra.app.reporting.minion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.FeatureFlagRegistry;
import unnamed.BackgroundTaskLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DispatcherProvider;
import kotlin.Lazy;
import unnamed.NetworkInfo;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import unnamed.ReporterHolder;
import kotlin.jvm.internal.Reflection;
import org.koin.java.KoinJavaComponent;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MinionStateReportRequestReceiver extends BroadcastReceiver implements KoinComponent {
    /**
     * SYNCHRONIZED mode creates each value once even if broadcasts read it from several threads.
     */
    public final Object sdkStatesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReporterHolder(this, 2));
    public final Object reporterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReporterHolder(this, 3));
    public final Object stateReporterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReporterHolder(this, 4));

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The flag is read from Koin's root scope on every broadcast, so a change takes effect on
        // the next one without a restart.
        if (!((FeatureFlagRegistry) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_sdk_states_reporting").isEnabled()) {
            return;
        }
        // Reading this lazy forces its creation. When the network is disconnected, no task is
        // launched.
        if (!((NetworkInfo) ((Lazy) stateReporterLazy).getValue()).isConnected()) {
            return;
        }
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        // launch returns at once, so onReceive finishes while the task runs. Each broadcast
        // creates a new scope on Dispatchers.IO that is tied to nothing here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(this, null, 7));
    }
}
