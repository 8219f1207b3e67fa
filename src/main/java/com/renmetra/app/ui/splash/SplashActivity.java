/*
 * Runs the launch screen: each start runs a blocking task on the lazily built view model. It then
 * opens any deep link found in the launch intent's string extras and hands any notification
 * payload in those extras to the notification builder or the title notifier. Finally it records
 * the notification permission state in shared preferences keyed by permission name. Analytics
 * events go out only for entries whose stored value is missing or differs, and only while the
 * session provider reports an active session. requestNotificationPermission and
 * onRequestPermissionsResult share permissionCallback and request code 100: the callback is stored
 * before the system dialog opens and runs when the matching result arrives.
 */
package com.renmetra.app.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renmetra.app.ui.noconnection.NoConnectionActivity;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BackgroundTaskLambda;
import unnamed.ContentNotification;
import unnamed.DeepLink;
import unnamed.DeepLinkHandler;
import unnamed.DeepLinkParser;
import unnamed.CoroutineBuilders;
import unnamed.LanguageProvider;
import unnamed.NotificationBuilder;
import unnamed.NotificationParser;
import unnamed.NotificationPriority;
import unnamed.NullChecks;
import unnamed.PermissionState;
import unnamed.PreferencesStore;
import unnamed.SessionProvider;
import unnamed.SplashProvider;
import unnamed.SplashTracker;
import unnamed.SplashView;
import unnamed.PermissionsTracker;
import unnamed.TitleNotifier;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.scope.ScopeActivity;
import org.koin.java.KoinJavaComponent;

public final class SplashActivity extends ScopeActivity implements SplashView {
    /**
     * Set by requestNotificationPermission and run by onRequestPermissionsResult for
     * permissionRequestCode; nothing in this class clears it after it runs.
     */
    public Function0 permissionCallback;
    /**
     * The same code is passed to requestPermissions and matched when the result comes back, so
     * results for other codes skip the callback.
     */
    public final int permissionRequestCode;
    /**
     * Both holders are typed Object and cast to Lazy at each use; the first getValue builds the
     * value under a lock and later calls return that same instance.
     */
    public final Object storageLazy;
    public final Object viewModelLazy;

    public SplashActivity() {
        SplashProvider viewModelProvider = new SplashProvider(this, 0);
        // Provider index 0 yields the object cast to SplashTracker in onStart; index 1 yields the
        // PermissionsTracker whose store backs syncNotificationPermission.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, viewModelProvider);
        this.storageLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashProvider(this, 1));
        this.permissionRequestCode = 100;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        NullChecks.checkParameterNotNull("permissions", permissions);
        NullChecks.checkParameterNotNull("grantResults", grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this code runs the callback and the sync; every result still goes to super first.
        if (requestCode == this.permissionRequestCode) {
            if (this.permissionCallback != null) {
                Function0 noArgCallback = this.permissionCallback;
                noArgCallback.invoke();
            }
            // Syncing after the user answers stores the new grant state and reports it in the same
            // pass.
            syncNotificationPermission();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before super receives it, so the activity's resources come
        // from the language provider's context; the lookup goes through the global Koin component
        // instead of the activity scope used elsewhere here.
        super.attachBaseContext(((LanguageProvider) KoinJavaComponent.get(LanguageProvider.class)).wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Clarity.initialize(getApplicationContext(), new ClarityConfig("YOUR_CLARITY_PROJECT_ID"));
    }

    @Override
    public final void onStart() {
        super.onStart();
        SplashTracker viewModel = (SplashTracker) ((Lazy) this.viewModelLazy).getValue();
        // runBlocking holds the main thread until the task completes, so deep link and
        // notification handling below start only afterwards.
        CoroutineBuilders.runBlocking(new BackgroundTaskLambda(viewModel, null, 14));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A null result means the extras held no deep link, and nothing is opened.
            DeepLink deepLink = DeepLinkParser.parse(extrasToMap(extras));
            if (deepLink != null) {
                DeepLinkHandler deepLinkHandler = (DeepLinkHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DeepLinkHandler.class), null, null);
                deepLinkHandler.open(deepLink.screen, deepLink.params);
            }
        }
        // The extras are read again, so a single intent can both open a deep link and deliver a
        // notification payload.
        Bundle extras2 = getIntent().getExtras();
        if (extras2 != null) {
            Map<String, String> extrasMap = extrasToMap(extras2);
            Pair parsePayload = NotificationParser.parseNotification(extrasMap);
            String title = (String) parsePayload.getFirst();
            ContentNotification content = (ContentNotification) parsePayload.getSecond();
            // Either half of the parsed pair being present is enough to use the builder; the raw
            // "title" fallback runs only when both are null.
            if (title != null || content != null) {
                NotificationBuilder notificationBuilder = (NotificationBuilder) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null);
                // Both fields are cleared before being set, so nothing from an earlier payload
                // survives; for example, title "A" with no content leaves the builder holding "A"
                // and a null content.
                notificationBuilder.setTitle(null);
                notificationBuilder.setContent(null);
                notificationBuilder.setTitle(title);
                notificationBuilder.setContent(content);
            } else {
                String str = extrasMap.get("title");
                if (str != null) {
                    TitleNotifier titleNotifier = (TitleNotifier) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(TitleNotifier.class), null, null);
                    titleNotifier.show(str, NotificationPriority.NONE);
                }
            }
        }
        // Runs on every start, so a permission changed outside the app is picked up on the next
        // return to this screen.
        syncNotificationPermission();
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
    }

    @Override
    public final void openNoConnection() {
        startActivity(new Intent(this, (Class<?>) NoConnectionActivity.class));
    }

    @Override
    public final void showToast(int message) {
        // A duration of 0 is Toast.LENGTH_SHORT, and message is a string resource id.
        Toast.makeText(getApplicationContext(), message, 0).show();
    }

    // Collects every extra that holds a string value into a map.
    public static Map extrasToMap(Bundle extras) {
        // Bundle.getString returns null for keys whose value is not a String or is null, so the
        // first pass keeps only keys with real string values.
        Iterable<String> keySet = extras.keySet();
        NullChecks.checkExpressionNotNull("keySet(...)", keySet);
        List<String> stringKeys = new ArrayList<>();
        for (String key : keySet) {
            if (extras.getString(key) != null) {
                stringKeys.add(key);
            }
        }
        // The list is sized from the filtered key count; example: extras {screen="x", id=5} keep
        // only "screen" and produce the map {screen=x}.
        List<Pair<String, String>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringKeys, 10));
        for (String key : stringKeys) {
            String string = extras.getString(key);
            // This cannot fail because the first pass already kept only keys with a non-null
            // string.
            NullChecks.checkNotNull(string);
            Pair<String, String> pair = new Pair<>(key, string);
            pairs.add(pair);
        }
        // Bundle keys are unique, so no pair overwrites another; an empty bundle yields an empty
        // map.
        return MapsKt.toMap(pairs);
    }

    // Stores the current notification permission state and reports changes to analytics.
    public final void syncNotificationPermission() {
        PreferencesStore store = ((PermissionsTracker) ((Lazy) this.storageLazy).getValue()).store;
        SharedPreferences prefs = store.sharedPreferences;
        List<PermissionState> changedPermissions = new ArrayList<>();
        List<String> permissions = new ArrayList<>();
        // Below API 33 the list stays empty, so nothing is stored or logged.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        for (String permission : permissions) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            boolean granted = ContextCompat.checkSelfPermission(this, permission) == 0;
            // A missing key counts as a change; example: a first run with the permission granted
            // stores true and logs "granted", a later run with it still granted logs nothing, and
            // a later run after revocation logs "denied".
            if (!prefs.contains(permission) || prefs.getBoolean(permission, false) != granted) {
                changedPermissions.add(new PermissionState(permission, granted));
                // The new state is written before any logging, so if the session is inactive
                // below, this change is stored but never reported.
                store.putBoolean(permission, granted);
            }
        }
        for (PermissionState permissionState : changedPermissions) {
            boolean granted2 = permissionState.granted;
            final String name = permissionState.name;
            final String value = granted2 ? "granted" : "denied";
            Context context = getApplicationContext();
            NullChecks.checkExpressionNotNull("getApplicationContext(...)", context);
            Bundle bundle = BundleKt.bundleOf(new Pair(name, value));
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            NullChecks.checkExpressionNotNull("getInstance(...)", firebaseAnalytics);
            AppEventsLogger eventsLogger = AppEventsLogger.newLogger(context);
            // A new session provider is built for each changed entry from the "Session" store and
            // the second named preferences store.
            SessionProvider sessionProvider = new SessionProvider(new PreferencesStore(context, "Session"), new PreferencesStore(context, "com.renmetra.sdk.TunnelService"));
            // The "permission" event carries one bundle entry mapping the permission name to
            // "granted" or "denied" and goes to both analytics loggers; the same session check
            // also gates the Firebase user property below.
            if (sessionProvider.isActive()) {
                firebaseAnalytics.logEvent("permission", bundle);
                eventsLogger.logEvent("permission", bundle);
            }
            if (sessionProvider.isActive()) {
                firebaseAnalytics.setUserProperty(name, value);
            }
        }
    }

    /**
     * The callback is stored before any branch, so the result handler can reach it when the system
     * dialog is used.
     */
    public final void requestNotificationPermission(Function0 onResult) {
        this.permissionCallback = onResult;
        if (Build.VERSION.SDK_INT >= 33) {
            // A nonzero result means not granted, so the system dialog is shown and the callback
            // waits for onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, this.permissionRequestCode);
                // Returning here keeps the callback from running now and then again when the
                // result arrives.
                return;
            }
            Function0 noArgCallback = onResult;
            noArgCallback.invoke();
            return;
        }
        // Below API 33 the callback runs at once because this permission is not requested at
        // runtime.
        Function0 noArgCallback2 = onResult;
        noArgCallback2.invoke();
    }
}
