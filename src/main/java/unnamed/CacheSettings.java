package unnamed;

import android.content.Context;

/**
 * What the proxy service needs of the app: its name and the signed-in session.
 */
public final class CacheSettings {
    public final Context context;
    public final SessionProvider session;

    public CacheSettings(Context context, SessionProvider session) {
        this.context = context;
        this.session = session;
    }

    public final String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The signed-in user's id, or null without a session. */
    public final String sessionId() {
        return session.isLoggedIn() ? session.getUserId() : null;
    }
}
