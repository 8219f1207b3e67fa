/*
 * Reports minion state to a WebView page and starts coroutine work when a status update arrives.
 * Work is launched on a CoroutineScope bound to the main dispatcher, so it starts on the main
 * thread. A state change becomes a javascript: URL that calls window.AndroidEventSubscriber.notify
 * with a JSON status. Nothing is sent until webView has been assigned.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MinionStatusPresenter implements MinionStatusView, PresenterCallbacks {

    public Object params;
    public final CoroutineScope scope;
    public Function0 callback;
    public WebView webView;

    public MinionStatusPresenter() {
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.params = MapsKt.emptyMap();
        // The default callback does nothing and returns Unit until setCallback replaces it.
        this.callback = () -> kotlin.Unit.INSTANCE;
    }

    @Override
    public void onStatusUpdate(String jsCallback, String arguments) {
        // Launches ReadBytesSuspend on the main scope with the callback name, this presenter and
        // the int 10, then returns at once without waiting.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadBytesSuspend(jsCallback, this, null, 10));
    }

    @Override
    public void onMinionStateChanged(MinionState minionState) {
        cu1.h("minionState", minionState);
        String minionStatus;
        // Mapping is by ordinal, so the order of the MinionState constants must match these cases;
        // for example, ordinal 2 gives waiting_for_wifi. Any ordinal above 7 throws
        // NoWhenBranchMatchedException.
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
                throw new NoWhenBranchMatchedException();
        }
        // For ok, the URL is
        // javascript:window.AndroidEventSubscriber.notify("show_minion_status",JSON.stringify({status:
        // "ok"})); every status is a fixed string without quotes, so no escaping is needed.
        String jsonStatus = "javascript:window.AndroidEventSubscriber.notify(\"show_minion_status\"," + ("JSON.stringify({status: \"" + minionStatus + "\"})") + ")";
        WebView webView = this.webView;
        // If no WebView is assigned, the update is dropped rather than queued.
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
