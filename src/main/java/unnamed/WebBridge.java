/*
 * WebBridge answers three boolean queries from JavaScript in a WebView through
 * @JavascriptInterface methods. Two return constants. isNotificationCenterEnabled fetches the
 * FeatureFlagRegistry from Koin on every call and returns the inverse of the
 * "android_notification_center" flag's enabled state.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import org.koin.java.KoinJavaComponent;

public final class WebBridge {
    @JavascriptInterface
    public final boolean isMinionStatusCardNative() {
        return false;
    }

    @JavascriptInterface
    public final boolean isNotificationCenterEnabled() {
        return !((FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class)).getFlag("android_notification_center").isEnabled();
    }

    @JavascriptInterface
    public final boolean isWebViewFixedSize() {
        return true;
    }
}
