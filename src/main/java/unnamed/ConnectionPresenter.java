package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renmetra.make.money.R;

import java.util.HashMap;
import java.util.Map;

import org.koin.androidx.scope.ScopeFragment;

/**
 * The web dashboard (DashboardType WEB_VIEW, KoinDefinitions 28): the dashboard page in a WebView.
 * The page is requested with the session token in the Authorization header, as the app's API
 * calls are; a token that arrives later (sign-in after the view was made) loads the page again.
 */
public final class ConnectionPresenter implements DashboardController {
    public final SessionProvider sessionProvider;
    public WebView webView;
    public String token;

    public ConnectionPresenter(ScopeFragment fragment, SessionProvider sessionProvider, ClockProvider clock) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_dashboard_web, container, false);
        WebView webView = (WebView) root.findViewById(R.id.dashboardWebView);
        webView.setWebViewClient(new WebViewClient());
        // The page's scripts and its storage need both.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page asks for the app's toggles under this name, as on the other web pages.
        webView.addJavascriptInterface(new WebBridge(), "AppToggles");
        this.webView = webView;
        return root;
    }

    @Override
    public void load() {
        this.token = this.sessionProvider.getToken();
        loadPage();
    }

    private void loadPage() {
        Map<String, String> headers = new HashMap<>();
        if (this.token != null) {
            headers.put("Authorization", this.token);
        }
        this.webView.loadUrl(WebUrls.getDashboardUrl(), headers);
    }

    @Override
    public boolean canGoBack() {
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void setSessionToken(String token) {
        boolean changed = token == null ? this.token != null : !token.equals(this.token);
        this.token = token;
        if (changed && this.webView != null) {
            loadPage();
        }
    }
}
