package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Reflection;

/**
 * Sends analytics to Firebase and to the EventLogger held in eventSink. Every public call does
 * nothing while the session is inactive.
 */
public final class AnalyticsHelper {

    public final FirebaseAnalytics firebase;
    public final TaggedHolder eventSink;
    public final SessionProvider session;

    public AnalyticsHelper(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.g("getInstance(...)", firebaseAnalytics);
        TaggedHolder taggedHolder = new TaggedHolder(context);
        PreferencesStore preferencesStore1 = new PreferencesStore(context, "Session");
        PreferencesStore preferencesStore2 = new PreferencesStore(context, "com.renmetra.sdk.TunnelService");
        // The session state comes from two preference stores: the "Session" store and the tunnel
        // service's store.
        SessionProvider sessionProvider = new SessionProvider(preferencesStore1, preferencesStore2);
        this.firebase = firebaseAnalytics;
        this.eventSink = taggedHolder;
        this.session = sessionProvider;
    }

    public final void logEvent(String eventName, Bundle extras) {
        Intrinsics.h("eventName", eventName);
        // When the session is inactive, neither sink receives the event.
        if (this.session.isActive()) {
            MeasurementDispatcher dispatcher = this.firebase.a;
            dispatcher.getClass();
            dispatcher.enqueue(new MeasurementTask(dispatcher, null, eventName, extras, false, 2));
            boolean hasExtras = extras != null;
            TaggedHolder taggedHolder = this.eventSink;
            // A call with extras goes straight to the logger. A call without extras goes through
            // ExceptionGuard, so it is skipped while the logger is disabled and a throw is handled
            // there.
            if (hasExtras) {
                ((EventLogger) taggedHolder.target).logEvent(eventName, extras);
            } else {
                EventLogger logger = (EventLogger) taggedHolder.target;
                logger.getClass();
                if (!ExceptionGuard.isDisabled(logger)) {
                    try {
                        logger.logEvent(eventName, null);
                    } catch (Throwable throwable) {
                        ExceptionGuard.handle(throwable, logger);
                    }
                }
            }
        }
    }

    /**
     * Writes the same flag to three settings in this order: init, event logging, tracking. Each
     * one is stamped with the current time. Before UserSettings is initialized, initialize() runs
     * in place of store().
     */
    public final void setAnalyticsEnabled(boolean enabled) {
        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
        UserSettings userSettings = UserSettings.INSTANCE;
        if (!ExceptionGuard.isDisabled(UserSettings.class)) {
            try {
                UserSetting setting = UserSettings.initSetting;
                setting.value = enabled;
                setting.lastTimestamp = System.currentTimeMillis();
                if (UserSettings.initialized.get()) {
                    userSettings.store(setting);
                } else {
                    userSettings.initialize();
                }
            } catch (Throwable throwable) {
                ExceptionGuard.handle(throwable, UserSettings.class);
            }
        }
        // Only enabling sets trackingEnabled; disabling leaves it unchanged.
        if (enabled) {
            AppContextProvider.trackingEnabled = true;
        }
        if (!ExceptionGuard.isDisabled(UserSettings.class)) {
            try {
                UserSetting setting = UserSettings.eventLoggingSetting;
                setting.value = enabled;
                setting.lastTimestamp = System.currentTimeMillis();
                if (UserSettings.initialized.get()) {
                    userSettings.store(setting);
                } else {
                    userSettings.initialize();
                }
            } catch (Throwable throwable) {
                ExceptionGuard.handle(throwable, UserSettings.class);
            }
        }
        if (enabled) {
            // The cast requires getContext() to return the Application.
            ActivityTracker.start((Application) AppContextProvider.getContext(), AppContextProvider.getApplicationId());
        }
        if (!ExceptionGuard.isDisabled(UserSettings.class)) {
            try {
                UserSetting setting = UserSettings.trackingSetting;
                setting.value = enabled;
                setting.lastTimestamp = System.currentTimeMillis();
                if (UserSettings.initialized.get()) {
                    userSettings.store(setting);
                } else {
                    userSettings.initialize();
                }
            } catch (Throwable throwable) {
                ExceptionGuard.handle(throwable, UserSettings.class);
            }
        }
        MeasurementDispatcher dispatcher = this.firebase.a;
        dispatcher.getClass();
        // Firebase collection follows the flag in both directions.
        dispatcher.enqueue(new CollectionEnabledTask(dispatcher, (Boolean) enabled, 1));
        if (enabled) {
            CacheTrimmer cacheTrimmer = CacheTrimmer.instance;
            // CacheTrimmer.instance must exist before this runs; otherwise the call throws.
            if (cacheTrimmer == null) {
                Intrinsics.D("trafficMilestonesAnalytics");
                throw null;
            }
            cacheTrimmer.enabled = true;
            // Work left pending while disabled runs as soon as the flag is turned back on.
            if (cacheTrimmer.pending) {
                cacheTrimmer.trimCache();
                cacheTrimmer.scheduleRefresh();
            }
        } else {
            CacheTrimmer cacheTrimmer = CacheTrimmer.instance;
            if (cacheTrimmer == null) {
                Intrinsics.D("trafficMilestonesAnalytics");
                throw null;
            }
            cacheTrimmer.enabled = false;
            // Disabling also cancels any queued trim.
            cacheTrimmer.handler.removeCallbacks(cacheTrimmer.trimTask);
        }
    }

    public final void logScreenView(ScreenFragment screen, String screenName) {
        if (this.session.isActive()) {
            EventLogger logger = (EventLogger) this.eventSink.target;
            logger.getClass();
            if (!ExceptionGuard.isDisabled(logger)) {
                try {
                    // The screen name is logged as its own event. The Firebase screen_view then
                    // carries the name and the fragment's simple class name.
                    logger.logEvent(screenName, null);
                } catch (Throwable throwable) {
                    ExceptionGuard.handle(throwable, logger);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            String string = Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName();
            bundle.putString("screen_class", string);
            Bundle bundle2 = bundle;
            FirebaseAnalytics firebaseAnalytics = this.firebase;
            String string2 = "screen_view";
            MeasurementDispatcher dispatcher = firebaseAnalytics.a;
            dispatcher.getClass();
            dispatcher.enqueue(new MeasurementTask(dispatcher, null, string2, bundle2, false, 2));
        }
    }

    public final void setUserId(String userId) {
        Intrinsics.h("userId", userId);
        if (this.session.isActive()) {
            MeasurementDispatcher dispatcher = this.firebase.a;
            dispatcher.getClass();
            // The user id reaches Firebase only while the session is active.
            dispatcher.enqueue(new AdTask(dispatcher, userId, 0));
        }
    }
}
