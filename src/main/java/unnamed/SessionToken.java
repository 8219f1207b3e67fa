package unnamed;

import com.facebook.AccessToken;

import java.util.Date;

/** Facebook's current access token as FragmentLoginHandler reads it: whose it is. */
public final class SessionToken {
    /** Expiry Facebook gives a token that states none (AccessToken's default). */
    public static final Date defaultExpiration = new Date(Long.MAX_VALUE);

    public final String userId;
    public final String token;

    public SessionToken(AccessToken accessToken) {
        this.userId = accessToken.getUserId();
        this.token = accessToken.getToken();
    }
}
