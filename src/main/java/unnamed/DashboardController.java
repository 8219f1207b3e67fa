package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One dashboard implementation (DashboardType WEB_VIEW or NATIVE) as DashboardFragment drives it:
 * create the view, load the content, answer back presses, and take the session token.
 */
public interface DashboardController {
    View createView(LayoutInflater inflater, ViewGroup container);

    void load();

    /** True when the dashboard handled the back press itself (e.g. the web page went back). */
    boolean canGoBack();

    /** The signed-in session's token, or null after logout; the web page is told either way. */
    default void setSessionToken(String token) {
    }
}
