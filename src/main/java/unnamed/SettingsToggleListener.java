/*
 * Handles the settings screen's switches, with kind, fixed at construction, choosing which setting
 * a toggle changes. Each branch reads SettingsViewModel through fragment.getState and writes its
 * preference. Some branches then call sdkController.applySettings, briefly disable the switch
 * through disableBriefly, and log an on/off event through the AnalyticsHelper taken from the
 * fragment's Koin scope. Kinds 0 to 4 cover notifications, the service switch, mobile data,
 * charging-only and the data limit. Any other kind stores the launch-on-boot choice.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.renmetra.app.ui.settings.SettingsFragment;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final SettingsFragment fragment;

    public SettingsToggleListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String s;
        switch (kind) {
            case 0: {
                SettingsViewModel viewModel = fragment.getState();
                Context context = viewModel.context;
                NotificationHelper notificationManager = viewModel.notificationHelper;
                // Turning on enables notifications. Turning off opens the battery-optimization
                // settings only when openSettingsOnDisable is set, and any failure to start that
                // screen is swallowed. The new state is saved either way.
                if (isChecked) {
                    notificationManager.enable(context);
                } else if (notificationManager.openSettingsOnDisable) {
                    try {
                        Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an
                        // activity from a context that is not an activity.
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                notificationManager.preferences.putBoolean("Show notification", isChecked);
                break;
            }
            case 1: {
                SettingsFragment settingsFragment = this.fragment;
                // Turning off rewrites sdk_app_active as false, tracks an event whose bundle holds
                // a false flag, and cancels the SDK worker.
                if (!isChecked) {
                    SettingsViewModel viewModel = settingsFragment.getState();
                    PreferencesStore preferenceManager = viewModel.sdkState.preferences;
                    preferenceManager.remove("sdk_app_active");
                    preferenceManager.putBoolean("sdk_app_active", false);
                    SdkController eMRAnalytics = viewModel.sdkController;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("C105E", false);
                    eMRAnalytics.storage.sharedPreferences.getLong("s99a26pp", 0L);
                    TimeProvider.now();
                    eMRAnalytics.events.track("2am( - -+", false, bundle);
                    eMRAnalytics.worker.cancel();
                } else if (isChecked && !settingsFragment.getState().sdkController.isActive()) {
                    SettingsViewModel viewModel = settingsFragment.getState();
                    SdkState p = viewModel.sdkState;
                    PreferencesStore preferenceManager = p.preferences;
                    preferenceManager.remove("sdk_app_active");
                    preferenceManager.putBoolean("sdk_app_active", true);
                    if (p.getConfig() == null) {
                        FragmentSettingsBinding binding = settingsFragment.getViewBinding();
                        NullChecks.checkNotNull(binding);
                        binding.serviceSwitch.setChecked(false);
                    } else viewModel.sdkController.start();
                }
                // The event is logged in both directions, even when the on path did nothing. The
                // suffix is added to the name, for example share_and_earn_on.
                SettingsFragment.disableBriefly(compoundButton);
                s = isChecked ? "on" : "off";
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(settingsFragment)
                        .get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null);
                analyticsHelper.logEvent("share_and_earn_".concat(s), null);
                break;
            }
            case 2: {
                SettingsFragment settingsFragment = this.fragment;
                SettingsViewModel viewModel = settingsFragment.getState();
                // The stored flag is the inverse of the switch, so checking it stores
                // sdk_wifi_only as false. The data-limit switch is then enabled only if
                // isMobileDataEnabled reports true.
                viewModel.networkSettings.preferences.putBoolean("sdk_wifi_only", !isChecked);
                viewModel.sdkController.applySettings();
                FragmentSettingsBinding binding = settingsFragment.getViewBinding();
                NullChecks.checkNotNull(binding);
                binding.mobileDataLimitSwitch.setEnabled(settingsFragment.getState().networkSettings.isMobileDataEnabled());
                settingsFragment.updateDataLimitEnabled();
                SettingsFragment.disableBriefly(compoundButton);
                s = isChecked ? "on" : "off";
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(settingsFragment)
                        .get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null);
                analyticsHelper.logEvent("use_mobile_data_".concat(s), null);
                break;
            }
            case 3: {
                SettingsFragment settingsFragment = this.fragment;
                SettingsViewModel viewModel = settingsFragment.getState();
                // Also stored inverted, and the logged suffix follows the stored value: checking
                // the switch stores false and logs while_charging_only_off.
                viewModel.networkSettings.preferences.putBoolean("sdk_charging_only", !isChecked);
                viewModel.sdkController.applySettings();
                SettingsFragment.disableBriefly(compoundButton);
                s = !isChecked ? "on" : "off";
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(settingsFragment)
                        .get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null);
                analyticsHelper.logEvent("while_charging_only_".concat(s), null);
                break;
            }
            case 4: {
                SettingsFragment settingsFragment = this.fragment;
                SettingsViewModel viewModel = settingsFragment.getState();
                // Saves the flag, then records the current time as the last limit update; putLong
                // takes the value before the key. This kind logs no analytics event.
                viewModel.networkSettings.preferences.putBoolean("mobile data limit enabled", isChecked);
                viewModel.sdkController.applySettings();
                viewModel.dataLimit.preferences.putLong(TimeProvider.now(), "last mobile data limit update");
                settingsFragment.trackScreenView();
                settingsFragment.updateDataLimitEnabled();
                SettingsFragment.disableBriefly(compoundButton);
                break;
            }
            default:
                // Kinds above 4 or below 0 only save the launch-on-boot flag, with no SDK update,
                // switch disabling or logging.
                this.fragment.getState().bootSettings.preferences.putBoolean("Launch on boot enabled", isChecked);
                break;
        }
    }
}
