/*
 * Decides where WebView links open. While openExternally is true, every URL except mailto links is
 * sent to another app through a VIEW intent and is reported as handled, so the WebView does not
 * load it. Mailto links, and all links when the flag is off, go to the base client. The request
 * overload applies the same rule and, in the pass-through case, defers to the string overload.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class ExternalLinkWebViewClient extends BaseWebViewClient {
    public final Context context;
    /**
     * Starts true in the constructor; setting it to false lets the base client handle every link.
     */
    public boolean openExternally;

    public ExternalLinkWebViewClient(Context context, LinkOpener listener) {
        super(context, listener);
        this.context = context;
        this.openExternally = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) {
            if (!this.openExternally || url.startsWith("mailto:")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                Uri parse = Uri.parse(url);
                Checks.checkNotNullExpressionValue("parse(...)", parse);
                openUri(parse);
                // Returning true tells the WebView that this client consumed the navigation.
                return true;
            }
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            if (request.getUrl() != null) {
                if (!this.openExternally || Checks.areEqual(request.getUrl().getScheme(), "mailto")) {
                    // Goes through the string overload, which repeats the check and ends in the
                    // base client.
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                } else {
                    Uri url = request.getUrl();
                    Checks.checkNotNullExpressionValue("getUrl(...)", url);
                    openUri(url);
                    return true;
                }
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    public final void openUri(Uri uri) {
        Context context = this.context;
        Checks.checkNotNullParameter("context", context);
        String parse = uri.toString();
        Checks.checkNotNullExpressionValue("toString(...)", parse);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(parse));
            intent.setFlags(268435456 | 536870912);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
