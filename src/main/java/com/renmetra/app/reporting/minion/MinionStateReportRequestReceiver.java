package com.renmetra.app.reporting.minion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.LazyMode;
import unnamed.FeatureFlagRegistry;
import unnamed.BackgroundTaskLambda;
import unnamed.ClassReferences;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineBuilders;
import unnamed.DispatcherProvider;
import unnamed.ScopeUtils;
import unnamed.IoDispatcher;
import unnamed.ChannelHolder;
import unnamed.KoinLocator;
import unnamed.NetworkInfo;
import unnamed.AuthSheetBinding;
import unnamed.Scope;
import unnamed.KoinComponent;
import unnamed.ReporterHolder;

/**
 * Starts a state report only when the android_sdk_states_reporting flag is on and the network is
 * connected.
 */
public final class MinionStateReportRequestReceiver extends BroadcastReceiver implements KoinComponent {
    /**
     * Each dependency is resolved on first access under a lock.
     */
    public final Object sdkStatesLazy = CoroutineBuilders.lazyWithMode(LazyMode.SYNCHRONIZED, new ReporterHolder(this, 2));
    public final Object reporterLazy = CoroutineBuilders.lazyWithMode(LazyMode.SYNCHRONIZED, new ReporterHolder(this, 3));
    public final Object stateReporterLazy = CoroutineBuilders.lazyWithMode(LazyMode.SYNCHRONIZED, new ReporterHolder(this, 4));

    @Override
    public final AuthSheetBinding getKoin() {
        return KoinLocator.getKoin();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The flag is read from the root Koin scope and checked first, so a disabled flag skips
        // the connectivity lookup.
        if (!((FeatureFlagRegistry) ((Scope) ((AuthSheetBinding) KoinLocator.getKoin().scopeRegistry).rootScope).get(ClassReferences.of(FeatureFlagRegistry.class), null, null)).getFlag("android_sdk_states_reporting").isEnabled()) {
            return;
        }
        if (!((NetworkInfo) ((ChannelHolder) stateReporterLazy).getValue()).isConnected()) {
            return;
        }
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        // launch returns at once, and the report task runs on the IO dispatcher in a new scope
        // after onReceive has returned.
        CoroutineBuilders.launch(ScopeUtils.create(IoDispatcher.instance), null, new BackgroundTaskLambda(this, null, 7), 3);
    }
}
