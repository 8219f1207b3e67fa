package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The web dashboard's side of the status bridge: the page asks for the status (onStatusUpdate with
 * the name of its JavaScript callback), the presenter answers with its params after running its
 * callback.
 */
public interface PresenterCallbacks extends WebViewHolder, DashboardListener {
    void onStatusUpdate(String jsCallback, String arguments);

    void setCallback(Function0 callback);

    void setParams(Map params);

    @Override
    default void setOnReady(Function0 onReady) {
        setCallback(onReady);
    }
}
