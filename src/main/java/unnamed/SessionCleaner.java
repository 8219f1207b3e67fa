package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

/**
 * Part of the logout set (ModuleDefinition case 21): forgets the web session of the signed-in
 * user, that is the cookies and the web storage the app's web views (dashboard, web pages, both
 * with DOM storage on) keep between launches.
 */
public final class SessionCleaner implements Resettable {

    @Override
    public final void reset() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }
}
