/*
 * Lets page script in a WebView drive the app. Two calls log an event through the bridge and then
 * navigate from the dashboard. One call opens a URL in another app. The getters hand back a
 * version string or identifiers. Identifier lookups that throw ProviderException return null
 * rather than failing the script call.
 */
package com.renmetra.app.ui.bottomnavigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.navigation.NavController

import com.renmetra.app.BnvDashboardDirections
import com.renmetra.app.DeviceInfo
import com.renmetra.app.ProviderException
import com.renmetra.app.StringDecoder
import com.renmetra.app.TextDecoder
import com.renmetra.app.VisitorIdProvider
import com.renmetra.app.WebViewBridge
import com.renmetra.make.money.R

class AndroidAppJsInterface(
    private val webBridge: WebViewBridge,
    private val navController: NavController,
    private val context: Context,
    private val visitorIdProvider: VisitorIdProvider,
) {

    @JavascriptInterface
    fun openSignUp() {
        webBridge.logEvent(TextDecoder.getChars("", 4))
        // Integer.parseInt("0") is 0, so this test always passes and navigation follows every
        // logged event.
        if (Integer.parseInt("0") == 0) {
            navController.navigate(BnvDashboardDirections.actionToSignUp().setFlag(true))
        }
    }

    @JavascriptInterface
    fun openPayout() {
        webBridge.logEvent(TextDecoder.getChars("", 195))
        if (Integer.parseInt("0") == 0) {
            navController.navigate(
                BnvDashboardDirections.actionToPayout(TextDecoder.getChars("", 5), TextDecoder.getChars("", 4))
            )
        }
    }

    @JavascriptInterface
    fun openUrl(url: String) {
        try {
            // The intent action comes from StringDecoder.concat, and Uri.parse takes the
            // page-supplied url as given, with no checking.
            val intent = Intent(StringDecoder.concat(214, ""), Uri.parse(url))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no installed app can handle the intent, a short error toast is shown in place of
            // the exception.
            Toast.makeText(context, R.string.error_unspecified, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The version string is returned directly, with no null fallback.
     */
    @JavascriptInterface
    fun getVersion(): String = StringDecoder.concat(64, "")

    @JavascriptInterface
    fun getVid(): String? {
        return try {
            visitorIdProvider.getVid();
        } catch (e: ProviderException) {
            null
        }
    }

    @JavascriptInterface
    fun getDeviceId(): String? {
        return try {
            DeviceInfo.instance.getDeviceId()
        } catch (e: ProviderException) {
            null
        }
    }

    @JavascriptInterface
    fun getCid(): String? {
        return try {
            DeviceInfo.instance.getCid()
        } catch (e: ProviderException) {
            null
        }
    }

}
