package unnamed;

import android.webkit.WebView;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class MinionStatusPresenter implements MinionStatusView, PresenterCallbacks {

    public Object params;
    public final zc0 scope;
    public Function0 callback;
    public WebView webView;

    public MinionStatusPresenter() {
        // read only to force the dispatcher class to initialize
        ik0 dispatcher = mq0.a;
        this.scope = p44.a(td2.a);
        this.params = mv0.a;
        this.callback = new CallbackAdapter(2);
    }

    @Override
    public void onStatusUpdate(String jsCallback, String arguments) {
        // The work runs on this presenter's own scope, so its lifetime follows that scope. Only
        // jsCallback and this presenter are passed on; arguments is not used.
        kq1.v(this.scope, null, new ReadBytesSuspend(jsCallback, this, null, 10), 3);
    }

    @Override
    public void onMinionStateChanged(MinionState minionState) {
        cu1.h("minionState", minionState);
        String minionStatus;
        // The mapping depends on the declaration order of MinionState, so reordering its constants
        // changes the string sent to the page. Any ordinal past 7 throws.
        switch (minionState.ordinal()) {
            case 0:
                minionStatus = "ok";
                break;
            case 1:
                minionStatus = "stopped";
                break;
            case 2:
                minionStatus = "waiting_for_wifi";
                break;
            case 3:
                minionStatus = "waiting_for_charger";
                break;
            case 4:
                minionStatus = "waiting_for_internet";
                break;
            case 5:
                minionStatus = "mobile_data_limit_reached";
                break;
            case 6:
                minionStatus = "unusable";
                break;
            case 7:
                minionStatus = "overused";
                break;
            default:
                throw new d50();
        }
        // The fragments form a javascript: URL that calls the page's notify with a one-field
        // status object.
        String jsonStatus = StringFormatter.format("javascript:window.AndroidEventSubscriber.notify(\"show_minion_status\",", StringFormatter.format("JSON.stringify({status: \"", minionStatus, "\"})"), ")");
        WebView webView = this.webView;
        // With no WebView attached, the status change is dropped rather than queued.
        if (webView != null) {
            webView.loadUrl(jsonStatus);
        }
    }

    @Override
    public void setCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void setParams(Map params) {
        this.params = params;
    }
}
