package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.renmetra.make.money.R;

import java.lang.ref.WeakReference;

/**
 * What the settings screen reads and writes: the sharing switches (Wi-Fi only, charging only, the
 * mobile-data limit and its timestamp, in the service's store), launch on boot, the battery
 * optimisation row, the language, and the controller that starts and stops sharing.
 */
public final class SettingsViewModel implements FragmentRefSource {
    public final Context context;
    public final Context appContext;
    public final NotificationHelper notificationHelper;
    public final SdkState sdkState;
    public final SdkController sdkController;
    /** "sdk_wifi_only", "sdk_charging_only", "mobile data limit enabled". */
    public final PrefsStore networkSettings;
    public final PrefsStore sdkSettings;
    /** "last mobile data limit update". */
    public final PrefsStore dataLimit;
    /** The limit itself ("Limit"). */
    public final PollingState dataLimitSettings;
    /** "Launch on boot enabled", in the "Boot" preferences BootReceiver reads (Endpoint). */
    public final PrefsStore bootSettings;
    public final LanguageProvider languageStore;
    public final DebugLog logger;
    public final BatteryOptimization batteryOptimization = new BatteryOptimization();
    /** The settings screen, weakly held; StateInitializer sets it when it builds this state. */
    public WeakReference fragmentRef = new WeakReference(null);

    public SettingsViewModel(Context context, NotificationHelper notificationHelper, SdkState sdkState,
                             SdkController sdkController, PrefsStore sdkSettings, PollingState dataLimitSettings,
                             PrefsStore bootSettings, LanguageProvider languageStore, DebugLog logger) {
        this.context = context.getApplicationContext();
        this.appContext = this.context;
        this.notificationHelper = notificationHelper;
        this.sdkState = sdkState;
        this.sdkController = sdkController;
        this.networkSettings = sdkSettings;
        this.sdkSettings = sdkSettings;
        this.dataLimit = sdkSettings;
        this.dataLimitSettings = dataLimitSettings;
        this.bootSettings = bootSettings;
        this.languageStore = languageStore;
        this.logger = logger;
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }

    /** The limit row's text: the stored limit in readable units, or "no limit set". */
    public final String formatDataLimit(Long limit) {
        if (limit == null) {
            return this.context.getString(R.string.mobile_data_limit_indicator_limit_disabled);
        }
        return ByteFormatter.formatBytes(this.context, limit, 2);
    }

    /** Whether the system's battery optimisation applies to this app and can be switched off. */
    public static final class BatteryOptimization {
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 23;
        }

        public final boolean isOptimizing(Context context) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager == null || !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
    }
}
