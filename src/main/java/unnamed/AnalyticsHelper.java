package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Reflection;

/**
 * Sends analytics to Firebase and to the Facebook app-events logger held in eventSink. Every public call does
 * nothing while the session is inactive.
 */
public final class AnalyticsHelper implements CacheStore {

    public final FirebaseAnalytics firebase;
    public final AppEventsLogger eventSink;
    public final SessionProvider session;

    public AnalyticsHelper(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.g("getInstance(...)", firebaseAnalytics);
        AppEventsLogger eventsLogger = AppEventsLogger.newLogger(context);
        PreferencesStore preferencesStore1 = new PreferencesStore(context, "Session");
        PreferencesStore preferencesStore2 = new PreferencesStore(context, "com.renmetra.sdk.TunnelService");
        // The session state comes from two preference stores: the "Session" store and the tunnel
        // service's store.
        SessionProvider sessionProvider = new SessionProvider(preferencesStore1, preferencesStore2);
        this.firebase = firebaseAnalytics;
        this.eventSink = eventsLogger;
        this.session = sessionProvider;
    }

    @Override
    public final void logEvent(String eventName, Bundle extras) {
        Intrinsics.h("eventName", eventName);
        // When the session is inactive, neither sink receives the event.
        if (this.session.isActive()) {
            this.firebase.logEvent(eventName, extras);
            // A call without extras goes through the logger's one-argument form.
            if (extras != null) {
                this.eventSink.logEvent(eventName, extras);
            } else {
                this.eventSink.logEvent(eventName);
            }
        }
    }

    /**
     * Writes the same flag to three Facebook settings in this order: auto-init, event logging,
     * advertiser id collection; then to Firebase collection and the milestone analytics.
     */
    public final void setAnalyticsEnabled(boolean enabled) {
        // Facebook: auto-init (enabling also completes the SDK's initialisation), automatic event
        // logging (enabling also activates app-event tracking for the application), then the
        // advertiser id collection.
        FacebookSdk.setAutoInitEnabled(enabled);
        FacebookSdk.setAutoLogAppEventsEnabled(enabled);
        FacebookSdk.setAdvertiserIDCollectionEnabled(enabled);
        // Firebase collection follows the flag in both directions.
        this.firebase.setAnalyticsCollectionEnabled(enabled);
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

    public final void logScreenView(Activity screen, String screenName) {
        if (this.session.isActive()) {
            // The screen name is logged as its own event. The Firebase screen_view then
            // carries the name and the fragment's simple class name.
            this.eventSink.logEvent(screenName);
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            String string = Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName();
            bundle.putString("screen_class", string);
            Bundle bundle2 = bundle;
            FirebaseAnalytics firebaseAnalytics = this.firebase;
            String string2 = "screen_view";
            firebaseAnalytics.logEvent(string2, bundle2);
        }
    }

    public final void setUserId(String userId) {
        Intrinsics.h("userId", userId);
        if (this.session.isActive()) {
            // The user id reaches Firebase only while the session is active.
            this.firebase.setUserId(userId);
        }
    }
}
