package unnamed;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web pages' client: pages load in the WebView, except mailto links, which the link
 * opener hands to an outside app (a mail client); a WebView cannot show them.
 */
public class BaseWebViewClient extends WebViewClient {
    public final LinkOpener linkOpener;

    /** context is the subclass's (ExternalLinkWebViewClient keeps its own); links go through linkOpener. */
    public BaseWebViewClient(Context context, LinkOpener linkOpener) {
        this.linkOpener = linkOpener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("mailto:")) {
            this.linkOpener.open(url);
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null && request.getUrl() != null) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
        return false;
    }
}
