/*
 * Holds built-in default conditions for named remote flags and maps the welcome-flow flag to a
 * WelcomeFlowVariant. Each ConditionBase takes a boolean, a parameter map or null, and an int.
 * Tunable numbers sit in that map; for example, the stats updater gets a min of 30000 and a max of
 * 120000. getWelcomeFlowVariant does not read these defaults directly. It asks the passed
 * FeatureFlagRegistry for the flag, so the registry decides which condition is in effect.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class FeatureFlags {

    /**
     * Eagerly created shared instance; the map and the method are static, so neither needs it.
     */
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    // Default conditions for the remote feature flags, keyed by flag name.
    public static final Map<String, ConditionBase> flags = MapsKt.mapOf(
        new Pair("android_growthbook_enabled", new ConditionBase(false, null, 3)),
        new Pair("android_notification_center", new ConditionBase(false, null, 3)),
        new Pair("android_stats_updater_interval", new ConditionBase(false,
            MapsKt.mapOf(
                new Pair("min", 30000L),
                new Pair("max", 120000L)
            ), 1)),

        new Pair("android_force_update", new ConditionBase(false, MapsKt.mapOf(
            new Pair("app_ids", CollectionsKt.emptyList()),
            new Pair("url", "https://download.example/download")
        ), 1)),
        new Pair("android_mode", new ConditionBase(false, MapsKt.mapOf(
            new Pair("mode", "single")
        ), 1)),
        new Pair("android_hosts", new ConditionBase(false, MapsKt.mapOf(
            new Pair("alpha", ArraysKt.asList(new String[]{"alpha1.example", "alpha2.example"})),
            new Pair("beta", ArraysKt.asList(new String[]{"beta1.example", "beta2.example"})),
            new Pair("legacy", ArraysKt.asList(new String[]{"legacy1.example", "legacy2.example", "legacy3.example"})),
            new Pair("check", Boolean.FALSE)
        ), 1)),
        new Pair("android_web_cache_control", new ConditionBase(false, MapsKt.mapOf(
            new Pair("key", "web-view-cache-id"),
            new Pair("value", "20230317")
        ), 1)),
        new Pair("android_report_rate", new ConditionBase(false, MapsKt.mapOf(
            new Pair("rate", 0.1d)
        ), 1)),
        new Pair("android_update", new ConditionBase(false, null, 3)),
        new Pair("android_facebook_login", new ConditionBase(false, null, 2)),
        new Pair("android_referrals_menu_item", new ConditionBase(false, null, 3)),
        new Pair("android_achievements_menu_item", new ConditionBase(false, null, 2)),
        new Pair("android_new_onboarding_flow", new ConditionBase(true, null, 2)),
        new Pair("android_new_welcome_flow", new ConditionBase(false, MapsKt.mapOf(
            new Pair("variation", "old")
        ), 1)),
        new Pair("android_inactivity_handle", new ConditionBase(false, MapsKt.mapOf(
            new Pair("p", 180000L),
            new Pair("r", 960000L),
            new Pair("enabled_nums", "1-30")
        ), 1)),
        new Pair("android_inactivity_report", new ConditionBase(false, null, 2)),
        new Pair("android_sdk_states_reporting", new ConditionBase(false, null, 3)),
        new Pair("android_no_image_notification", new ConditionBase(false, null, 3)),
        new Pair("android_reconnect_command", new ConditionBase(false, MapsKt.mapOf(
            new Pair("enabled_nums", "1-30")
        ), 1)),
        new Pair("android_async_restoration", new ConditionBase(false, MapsKt.mapOf(
            new Pair("alpha_nums", ""),
            new Pair("beta_nums", "1-30")
        ), 1))
    );

    // Picks the welcome flow variant named by the flag, falling back to LEGACY ("old").
    public static WelcomeFlowVariant getWelcomeFlowVariant(FeatureFlagRegistry provider) {
        // The cast requires the variation parameter to be a String or absent; any other type
        // throws ClassCastException.
        String variation = (String) provider.getFlag("android_new_welcome_flow").params.get("variation");
        // Locale.ROOT keeps lowercasing the same whatever the device locale, so "OLD" always
        // becomes "old".
        String normalized = variation != null ? variation.toLowerCase(Locale.ROOT) : null;
        // Entries are scanned in declaration order, and the first whose value equals the
        // normalized string wins.
        Iterator iterator = WelcomeFlowVariant.getEntries().iterator();
        while (iterator.hasNext()) {
            WelcomeFlowVariant candidate = (WelcomeFlowVariant) iterator.next();
            // Calling equals on the candidate's value means a null normalized string never matches
            // and does not throw, so a missing parameter falls through to the default.
            if (candidate.value.equals(normalized)) {
                return candidate;
            }
        }
        // Unknown or absent variations fall back to LEGACY.
        return WelcomeFlowVariant.LEGACY;
    }
}
