package unnamed;

import com.facebook.AccessToken;

/** Facebook's current access token: whether one is active, and the token itself. */
public final class SessionTokens {
    private SessionTokens() {
    }

    public static boolean isCurrentActive() {
        return AccessToken.isCurrentAccessTokenActive();
    }

    public static SessionToken getCurrent() {
        AccessToken current = AccessToken.getCurrentAccessToken();
        return current != null ? new SessionToken(current) : null;
    }
}
