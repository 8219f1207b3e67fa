package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Back key on a web page (kind 1, WebWithHeaderFragment): while the page has history, Back goes
 * one page back in the WebView instead of leaving the screen.
 */
public final class WebViewKeyListener implements View.OnKeyListener {
    public final int kind;
    public final WebView webView;

    public WebViewKeyListener(int kind, WebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            // Only the release goes back, so one press moves one page.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                this.webView.goBack();
            }
            return true;
        }
        return false;
    }
}
