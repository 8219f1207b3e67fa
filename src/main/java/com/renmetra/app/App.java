package com.renmetra.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.messaging.FirebaseMessaging;
import com.renmetra.app.feature.flags.DebugFeatureFlags;
import com.renmetra.app.feature.flags.FeatureFlagsUpdateRequestReceiver;
import com.renmetra.app.reporting.minion.MinionStateReportRequestReceiver;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AlarmConfig;
import unnamed.AnalyticsHelper;
import unnamed.AppModulesDeclaration;
import unnamed.BackgroundTaskLambda;
import unnamed.ConnectionStates;
import unnamed.TransportType;
import unnamed.CoroutineBuilders;
import unnamed.CouponService;
import unnamed.DispatchLambda;
import unnamed.DispatchingFunction;
import unnamed.FeatureFlagRegistry;
import unnamed.FlagsListener;
import unnamed.FlagsParameters;
import unnamed.Language;
import unnamed.LanguageProvider;
import unnamed.LogReporter;
import unnamed.LogSink;
import unnamed.CacheTrimmer;
import unnamed.MinionStateProcessor;
import unnamed.NetworkChangeProcessor;
import unnamed.NetworkStateReceiver;
import unnamed.PreferencesStore;
import unnamed.RemoteConfigClient;
import unnamed.RemoteFlagStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;
import unnamed.SdkTypeReporter;
import unnamed.SessionProvider;
import unnamed.StateListener;
import unnamed.Storage;
import unnamed.FeatureFlagStorage;
import unnamed.Strings;
import unnamed.TimeWindowCondition;
import unnamed.WebUrls;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.registry.ScopeRegistry;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import org.koin.core.qualifier.StringQualifier;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;

/**
 * Application that starts the dependency container once, then wires feature flags, milestones,
 * analytics and two repeating alarms.
 */
public final class App extends MultiDexApplication {
    public static final int INITIAL_VALUE = 0;

    /**
     * Interval and first trigger time are both built from one hour.
     */
    public final AlarmConfig createAlarmConfig() {
        TimeUnit hours = TimeUnit.HOURS;
        long intervalMillis = hours.toMillis(1);
        Long at = hours.toMillis(1);
        return new AlarmConfig(this, intervalMillis, at);
    }

    /**
     * Follows the "android_sdk_states_reporting" flag: enabling registers the network receiver,
     * its listeners and the state-report alarm; disabling undoes each step.
     */
    public final void updateNetworkStateObserver() {
        if (((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_sdk_states_reporting").isEnabled()) {
            NetworkStateReceiver receiver = (NetworkStateReceiver) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NetworkStateReceiver.class), null, null);
            Set listeners = receiver.listeners;
            Strings.log(receiver.logger, "Register network state observer");
            registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            Object networkChangeProcessor = AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NetworkChangeProcessor.class), null, null);
            // The receiver notifies both the network-change processor and the storage on each
            // connectivity change.
            listeners.add(new DispatchingFunction(0, networkChangeProcessor, NetworkChangeProcessor.class, "processNetworkChange", "processNetworkChange()V", 0, 0));
            Object storage = AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Storage.class), null, null);
            listeners.add(new DispatchingFunction(0, storage, Storage.class, "notifyStateChanged", "notifyStateChanged()V", 0, 1));
            ((Storage) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Storage.class), null, null)).addListener((StateListener) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(MinionStateProcessor.class), null, null));
            AlarmConfig alarmConfig = createAlarmConfig();
            Long intervalMillis = (Long) alarmConfig.intervalMillis;
            App context = (App) alarmConfig.context;
            // FLAG_NO_CREATE returns null when no matching intent exists, so the alarm is
            // scheduled only once and an existing one is left as is. Request code 52112 must match
            // the disable branch, or cancel would not find it.
            if (PendingIntent.getBroadcast(
                    context,
                    52112,
                    new Intent(context, MinionStateReportRequestReceiver.class),
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
            ) == null) {
                PendingIntent broadcast = PendingIntent.getBroadcast(
                        context,
                        52112,
                        new Intent(context, MinionStateReportRequestReceiver.class),
                        PendingIntent.FLAG_IMMUTABLE
                );
                // Without FLAG_NO_CREATE a PendingIntent is expected. Alarm type 2 is
                // ELAPSED_REALTIME_WAKEUP: times count from boot and the alarm wakes the device.
                Intrinsics.checkNotNull(broadcast);
                ((AlarmManager) alarmConfig.alarmManager).setInexactRepeating(2, alarmConfig.triggerAtMillis, intervalMillis, broadcast);
                return;
            }
        } else {
            NetworkStateReceiver receiver = (NetworkStateReceiver) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NetworkStateReceiver.class), null, null);
            Set listeners = receiver.listeners;
            Strings.log(receiver.logger, "Unregister network state observer");
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered; ignoring it lets disabling run more than once.
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            Object networkChangeProcessor = AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NetworkChangeProcessor.class), null, null);
            // Removes the two callbacks that the enable branch added.
            listeners.remove(new DispatchingFunction(0, networkChangeProcessor, NetworkChangeProcessor.class, "processNetworkChange", "processNetworkChange()V", 0, 2));
            Object storage = AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Storage.class), null, null);
            listeners.remove(new DispatchingFunction(0, storage, Storage.class, "notifyStateChanged", "notifyStateChanged()V", 0, 3));
            ((Storage) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Storage.class), null, null)).removeListener((StateListener) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(MinionStateProcessor.class), null, null));
            AlarmConfig alarmConfig = createAlarmConfig();
            App context = (App) alarmConfig.context;
            // FLAG_NO_CREATE keeps the lookup from creating an intent; cancel runs only when one
            // exists.
            PendingIntent receiverIntent = PendingIntent.getBroadcast(
                    context,
                    52112,
                    new Intent(context, MinionStateReportRequestReceiver.class),
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
            );
            if (receiverIntent != null) {
                ((AlarmManager) alarmConfig.alarmManager).cancel(receiverIntent);
            }
        }
    }

    @Override
    public final void onCreate() {
        // Record the start of application creation for performance tracing
        // Start uptime is taken before super.onCreate so the span covers it.
        long startUptime = SystemClock.uptimeMillis();
        AppStartMetrics metrics = AppStartMetrics.getInstance();
        TimeSpan startSpan = metrics.getApplicationOnCreateTimeSpan();
        if (startSpan.hasNotStarted()) {
            startSpan.setStartedAt(startUptime);
            metrics.registerLifecycleCallbacks(this);
        }
        super.onCreate();
        AppModulesDeclaration declaration = new AppModulesDeclaration(this, 1);
        // The container may start only once per process; a second start throws. Every container
        // lookup below depends on the start completing here.
        GlobalContext.INSTANCE.startKoin(declaration);
        // The device id is stored before any flag setup that might read it.
        CoroutineBuilders.deviceId = ((DeviceInfo) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null)).getDeviceId();
        // Debug flags replace the whole remote flag setup.
        if (DebugFeatureFlags.isAvailable()) {
            ((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).setOverrides(DebugFeatureFlags.loadFlags());
        } else {
            // The seed comes only from the device id hash, so one device always gets the same
            // globalTime, a point in [0, 1) that TimeWindowCondition's windows are laid over. The hash
            // is widened to a long seed, so Random splits it into (hash, sign): hash 5 gives (5, 0),
            // hash -5 gives (-5, -1).
            int hashCode = ((DeviceInfo) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null)).getDeviceId().hashCode();
            TimeWindowCondition.globalTime = RandomKt.Random((long) hashCode).nextDouble();
            RemoteFlagStore remoteFlagStore = RemoteFlagStore.INSTANCE;
            StringQualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
            StringQualifier storageQualifier = new StringQualifier("Simple Storage");
            FeatureFlagStorage flagStorage = (FeatureFlagStorage) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagStorage.class), storageQualifier, null);
            FlagsListener onFlagsChangedListener = RemoteFlagStore.lock;
            Set globalListeners = RemoteFlagStore.globalListeners;
            // The listener is detached while the callback and storage are swapped and re-attached
            // afterwards; the Set keeps it from being added twice.
            globalListeners.remove(onFlagsChangedListener);
            RemoteFlagStore.flagsCallback = flagStorage;
            RemoteFlagStore.applyFlags(flagStorage.create(Reflection.getOrCreateKotlinClass(TimeWindowCondition.class)));
            globalListeners.add(onFlagsChangedListener);
            RemoteFlagStore.remoteConfig = (RemoteConfigClient) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(RemoteConfigClient.class), null, null);
            remoteFlagStore.addObserver("android_growthbook_enabled", new DispatchLambda(1, this));
            // The work is launched in a scope built on the IO dispatcher.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(this, null, 1));
            FirebaseMessaging.getInstance().subscribeToTopic("feature-flags");
        }
        // This block runs only when the package name matches the checked value.
        if (Intrinsics.areEqual(getPackageName(), "com.example.make.money")) {
            FeatureFlagRegistry flagRegistry = (FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null);
            String json = DebugFeatureFlags.toJson(flagRegistry.getAll());
            FlagsParameters parameters = new FlagsParameters(json, 0);
            LogReporter reporter = LogSink.reporter = (LogReporter) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(LogReporter.class), null, parameters);
            // Extras collected before the reporter existed are copied into it.
            for (Map.Entry entry : LogSink.extras.entrySet()) {
                reporter.putExtra((String) entry.getKey(), entry.getValue());
            }
            flagRegistry.addGlobalObserver(new DispatchLambda(0, flagRegistry));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(flagRegistry, null, 0));
        }
        Language language = ((LanguageProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(LanguageProvider.class), null, null)).getLanguage();
        Language previousLanguage = WebUrls.language;
        WebUrls.language = language;
        CacheTrimmer previousManager = CacheTrimmer.instance;
        AnalyticsHelper analyticsHelper = (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null);
        SessionProvider session = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
        StringQualifier scope2 = ScopeRegistry.Companion.getRootScopeQualifier();
        StringQualifier expiredTokenQualifier = new StringQualifier("Expired token");
        Function0 expiredTokenListener = (Function0) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Function0.class), expiredTokenQualifier, null);
        CouponService couponService = new CouponService(null, session, expiredTokenListener);
        PreferencesStore preferencesStore = new PreferencesStore(this, "Milestone preferences");
        SessionProvider sessionProvider = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
        // Shut down any previous milestone analytics (CacheTrimmer) before replacing it
        CacheTrimmer currentManager = CacheTrimmer.instance;
        if (currentManager != null) {
            // The old manager is disabled, stopped if started, and its pending trimTask removed,
            // so it cannot run after the replacement.
            currentManager.enabled = false;
            if (currentManager.pending) {
                currentManager.pause();
            }
            currentManager.handler.removeCallbacks(currentManager.trimTask);
        }
        CacheTrimmer.instance = new CacheTrimmer(analyticsHelper, couponService, preferencesStore, sessionProvider);
        AnalyticsHelper analytics = (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null);
        analytics.setAnalyticsEnabled(analytics.session.isActive());
        SdkTypeReporter sdkTypeReporter = (SdkTypeReporter) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SdkTypeReporter.class), null, null);
        TransportType type = ((ConnectionStates) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ConnectionStates.class), null, null)).getType();
        // The map may have no entry for the connection type; then nothing is reported. Reporting
        // also needs analytics enabled.
        String sdkType = (String) ((Map) sdkTypeReporter.sdkTypes).get(type);
        if (sdkType != null) {
            AnalyticsHelper reporterAnalytics = sdkTypeReporter.analytics;
            if (reporterAnalytics.session.isActive()) {
                reporterAnalytics.firebase.setUserProperty("sdk_type", sdkType);
            }
        }
        // A scheduling failure is logged and onCreate continues.
        try {
            long intervalMillis = TimeUnit.DAYS.toMillis(1);
            AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
            if (alarmManager == null) {
                throw new RuntimeException("Unable to get AlarmManager");
            }
            // Replace the pending intent if one is already registered
            int flags = PendingIntent.getBroadcast(
                    this,
                    14554,
                    new Intent(this, FeatureFlagsUpdateRequestReceiver.class),
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
            ) != null ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_IMMUTABLE;
            // With FLAG_CANCEL_CURRENT an existing intent is replaced on every start;
            // FLAG_IMMUTABLE is set in both cases.
            PendingIntent execute = PendingIntent.getBroadcast(
                    this,
                    14554,
                    new Intent(this, FeatureFlagsUpdateRequestReceiver.class),
                    flags
            );
            Intrinsics.checkNotNull(execute);
            // Type 2 (ELAPSED_REALTIME_WAKEUP): the one-day value serves as both the first trigger
            // time and the interval.
            alarmManager.setInexactRepeating(2, intervalMillis, intervalMillis, execute);
        } catch (Exception e) {
            LogSink sink = LogSink.INSTANCE;
            Strings.logError("Unable to schedule feature flags update", null, e, 14);
        }
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        ((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null))
                .addObserver("android_sdk_states_reporting",
                new DispatchingFunction(0, this, App.class, "onStatesReportingFeatureChange", "onStatesReportingFeatureChange()V", 0, 4));
        // The observer above covers later flag changes; at start, only an enabled flag needs
        // action.
        if (((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_sdk_states_reporting").isEnabled()) {
            updateNetworkStateObserver();
        }
        // End uptime is taken after all setup so the span covers the whole onCreate.
        long onCreateEnd = SystemClock.uptimeMillis();
        TimeSpan endSpan = AppStartMetrics.getInstance().getApplicationOnCreateTimeSpan();
        // Name and end time are written only while the span has not stopped, so a second write is skipped.
        if (endSpan.hasNotStopped()) {
            endSpan.setDescription(App.class.getName() + ".onCreate");
            endSpan.setStoppedAt(onCreateEnd);
        }
    }
}
