package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.renmetra.app.DeviceInfo;
import com.renmetra.make.money.R;

import kotlin.jvm.functions.Function0;

/**
 * The "AndroidApp" object of the web pages with a header (WebWithHeaderFragment). It has the members
 * of the dashboard's AndroidApp object (AndroidAppJsInterface): opening a link in an outside app
 * (through LinkOpener, as the app's other links) and the device's ids. Sign-up, payout and version
 * are left out, as their event names and arguments are hidden there.
 */
public final class AppJavascriptInterface {
    public final AnalyticsHelper analytics;
    public final NavController navController;
    /** Leaves the page (FragmentCallback). */
    public final Function0 closePage;
    public final Context context;
    public final SessionProvider sessionProvider;

    public AppJavascriptInterface(AnalyticsHelper analytics, NavController navController, Function0 closePage,
                                  Context context, SessionProvider sessionProvider) {
        this.analytics = analytics;
        this.navController = navController;
        this.closePage = closePage;
        this.context = context;
        this.sessionProvider = sessionProvider;
    }

    @JavascriptInterface
    public final void openUrl(String url) {
        if (!new LinkOpener(this.context).open(url)) {
            Toast.makeText(this.context, R.string.error_unspecified, Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public final String getDeviceId() {
        DeviceInfo deviceInfo = DeviceInfo.instance;
        return deviceInfo == null ? null : deviceInfo.getDeviceId();
    }

    @JavascriptInterface
    public final String getCid() {
        DeviceInfo deviceInfo = DeviceInfo.instance;
        return deviceInfo == null ? null : deviceInfo.getCid();
    }
}
