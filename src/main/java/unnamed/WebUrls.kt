/*
 * Builds web addresses from one dashboard base. getDashboardUrl may add a query parameter taken
 * from a feature flag and then appends a language segment, and the terms, privacy and payout URLs
 * extend that result. Each call reads the current language and fetches the flag registry from
 * Koin, so Koin must already be started.
 */
package unnamed

import android.net.Uri
import org.koin.java.KoinJavaComponent

internal object WebUrls {
    @JvmField
    var language = Language.DEFAULT

    @JvmStatic
    fun getDashboardUrl(): String {
        var dashboardUrl = Uri.parse("https://dashboard.service.example/app/")
        KoinJavaComponent.get<FeatureFlagRegistry>(FeatureFlagRegistry::class.java).also {
            val webCache = it.getFlag("android_web_cache_control")

            if (webCache.isEnabled()) {
                val params = webCache.params
                // The flag's "key" and "value" params must be Strings, or the casts throw.
                dashboardUrl = dashboardUrl.buildUpon()
                    .appendQueryParameter(
                        params["key"] as String,
                        params["value"] as String
                    )
                    .build() ?: dashboardUrl
            }
        }

        return dashboardUrl
            .buildUpon()
            .appendPath(language.locale.language.trim().takeIf { !it.isBlank() && it.length == 2 } ?: "en")
            .build()
            .toString()
    }

    @JvmStatic
    fun getTermsOfUseUrl(): String = Uri.parse(getDashboardUrl())
        .buildUpon()
        .appendPath("terms-of-use")
        .toString()

    @JvmStatic
    fun getPrivacyPolicyUrl() = Uri.parse(getDashboardUrl())
        .buildUpon()
        .appendPath("privacy-policy")
        .toString()

    @JvmStatic
    fun getPayoutRequestUrl() = Uri.parse(getDashboardUrl())
        .buildUpon()
        .appendPath("payout")
        .appendPath("request")
        .toString()

    @JvmStatic
    fun getHelpCenterUrl(): String {
        // Only Spanish gets its own help center locale; every other language uses en-us.
        return when (language) {
            Language.SPANISH -> "es"
            else -> "en-us"
        }.let { "https://support.service.example/hc/$it/" }
    }
}
