/*
 * Keeps two process-wide sets of event names parsed from the app settings and uses them to turn
 * activity tracking on or off. refreshEventConfig queries the settings and passes the config
 * string to parseEventConfig. When either set is then non-empty and a model directory exists, it
 * initializes the event models and re-runs onActivityResumed for the current activity. Each entry
 * point returns at once when ExceptionGuard reports it disabled.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the {@code production_events} and {@code eligible_for_prediction_events} lists read
 * from the app settings, and switches activity tracking on or off depending on them.
 */
public final class EventFeatureStore {

  public static final EventFeatureStore INSTANCE = new EventFeatureStore();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Insertion-ordered and free of duplicates; parseEventConfig only adds, so names build up
     * across refreshes and nothing here clears them.
     */
    public static final LinkedHashSet productionEvents = new LinkedHashSet();
    public static final LinkedHashSet eligibleForPredictionEvents = new LinkedHashSet();

  public static final synchronized void fetchEventConfig() {
        if (ExceptionGuard.isDisabled(EventFeatureStore.class)) {
            return;
        }
        try {
            // The work is posted to the shared executor instead of running on the caller's thread;
            // synchronized serializes only the posting.
            AppContextProvider.getExecutor().execute(new IndexedRunnable(16));
        } catch (Throwable th) {
            ExceptionGuard.handle(th, EventFeatureStore.class);
        }
    }

  public static final void onActivityResumed(Activity activity) {
        if (ExceptionGuard.isDisabled(EventFeatureStore.class)) {
            return;
        }
        try {
            if (enabled.get()) {
                boolean modelsDisabled = ExceptionGuard.isDisabled(EventModels.class);
                boolean modelsEnabled = false;
                if (!modelsDisabled) {
                    try {
                        // A failure while reading the models' flag is handled and leaves
                        // modelsEnabled false, which leads to disabling.
                        modelsEnabled = EventModels.enabled;
                    } catch (Throwable th) {
                        ExceptionGuard.handle(th, EventModels.class);
                    }
                }
                // Tracking needs the enabled flag, enabled models and at least one non-empty set;
                // if either set has names, tracking is switched on for this activity.
                if (modelsEnabled && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                    HashMap activities = ActivityRegistry.activities;
                    ActivityTracker.enable(activity);
                    return;
                }
            }
            // Reached whenever a condition above fails. Ordinary exceptions below are swallowed
            // silently; only other throwables go to ExceptionGuard.
            HashMap activities = ActivityRegistry.activities;
            ActivityTracker.disable(activity);
        } catch (Exception unused) {
        } catch (Throwable th) {
            ExceptionGuard.handle(th, EventFeatureStore.class);
        }
    }

  public final void refreshEventConfig() {
        if (ExceptionGuard.isDisabled(this)) {
            return;
        }
        try {
            // A null settings object or a missing event config ends the refresh without touching
            // the sets.
            AppSettings settings = SettingsFetcher.query(AppContextProvider.getAppId(), false);
            if (settings != null) {
                String str = settings.eventConfig;
                if (str != null) {
                    parseEventConfig(str);
                    if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                        File modelDir = ModelFiles.getDirectory();
                        if (modelDir != null) {
                            EventModels.initialize(modelDir);
                            Reference reference = CurrentActivity.reference;
                            Activity activity = reference != null ? (Activity) reference.get() : null;
                            // With no current activity, or a cleared reference, the models stay
                            // initialized but tracking is left as it was.
                            if (activity != null) {
                                onActivityResumed(activity);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            ExceptionGuard.handle(th, this);
        }
    }

  public final void parseEventConfig(String str) {
        if (ExceptionGuard.isDisabled(this)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            int i = 0;
            if (jSONObject.has("production_events")) {
                JSONArray jSONArray = jSONObject.getJSONArray("production_events");
                int length = jSONArray.length();
                // Example: {"production_events":["a","b","a"]} adds a and b once each and leaves
                // the other set alone; malformed JSON throws JSONException, swallowed below,
                // keeping names added before it.
                for (int i2 = 0; i2 < length; i2++) {
                    LinkedHashSet linkedHashSet = productionEvents;
                    String string = jSONArray.getString(i2);
                    linkedHashSet.add(string);
                }
            }
            if (jSONObject.has("eligible_for_prediction_events")) {
                JSONArray jSONArray2 = jSONObject.getJSONArray("eligible_for_prediction_events");
                int length2 = jSONArray2.length();
                while (i < length2) {
                    LinkedHashSet linkedHashSet2 = eligibleForPredictionEvents;
                    String string2 = jSONArray2.getString(i);
                    linkedHashSet2.add(string2);
                    i++;
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            ExceptionGuard.handle(th, this);
        }
    }
}
