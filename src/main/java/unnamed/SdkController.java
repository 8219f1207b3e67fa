package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Starts, stops and re-configures the sharing service (ProxyService) by sending it its commands,
 * and answers whether sharing is switched on (pref "sdk_app_active" in the service's store).
 */
public final class SdkController {
    /** The service's commands, as ProxyService.onStartCommand reads them. */
    public static final String ACTION_START = "-a, a*5 9)";
    public static final String ACTION_STOP = "2am( - -+";
    public static final String ACTION_RUN_CONDITIONS_CHANGED = "5 1 ., w-";

    public final Context context;
    /** The sharing service's store. */
    public final PreferencesStore storage;
    public final Commands events;
    public final Worker worker;

    /** ProxyService, named here so this class does not need the service's class to build. */
    public static final String SERVICE_CLASS = "com.renmetra.app.minion.service.ProxyService";

    public SdkController(Context context, PreferencesStore storage) {
        this.context = context.getApplicationContext();
        this.storage = storage;
        this.events = new Commands(this.context);
        this.worker = new Worker(this.context);
    }

    public final boolean isActive() {
        return this.storage.sharedPreferences.getBoolean("sdk_app_active", false);
    }

    public final void start() {
        this.events.track(ACTION_START, true, new Bundle());
    }

    /** Tells a running service that Wi-Fi only, charging only or the data limit changed. */
    public final void applySettings() {
        if (isActive()) {
            this.events.track(ACTION_RUN_CONDITIONS_CHANGED, false, new Bundle());
        }
    }

    /** Sends one command (action plus extras) to the service; foreground for the start. */
    public static final class Commands {
        public final Context context;

        public Commands(Context context) {
            this.context = context;
        }

        public final void track(String action, boolean foreground, Bundle extras) {
            Intent intent = new Intent().setClassName(this.context, SERVICE_CLASS);
            intent.setAction(action);
            intent.putExtras(extras);
            if (foreground) {
                ContextCompat.startForegroundService(this.context, intent);
            } else {
                this.context.startService(intent);
            }
        }
    }

    /** The running service itself: cancel() ends it after the stop command. */
    public static final class Worker {
        public final Context context;

        public Worker(Context context) {
            this.context = context;
        }

        public final void cancel() {
            this.context.stopService(new Intent().setClassName(this.context, SERVICE_CLASS));
        }
    }
}
