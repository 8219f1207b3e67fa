package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What DashboardFragment keeps of either dashboard's status view: the web one (MinionStatusPresenter)
 * or the native status card. onReady is run when the view wants its parameters.
 */
public interface WebViewHolder {
    void setOnReady(Function0 onReady);
}
