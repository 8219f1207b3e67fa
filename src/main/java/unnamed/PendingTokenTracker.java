package unnamed;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

/**
 * Waits for the Facebook token when a login starts without one (kind 0): once a token arrives it
 * is handed to the login handler, and the tracker stops.
 */
public final class PendingTokenTracker extends AccessTokenTracker {
    public final int kind;
    public final FragmentLoginHandler handler;

    public PendingTokenTracker(int kind, FragmentLoginHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    protected final void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        if (currentAccessToken != null) {
            stopTracking();
            this.handler.tryLoginWithToken(new LoginToken(currentAccessToken.getToken()));
        }
    }
}
