package unnamed;

import com.facebook.AccessToken;

/** Where a Facebook login that already happened is found: the state holds its token, if any. */
public final class TokenRepository {
    public static final TokenRepository instance = new TokenRepository();

    public static final class State {
        public final LoginToken token;

        public State(LoginToken token) {
            this.token = token;
        }
    }

    public final State getState() {
        AccessToken current = AccessToken.getCurrentAccessToken();
        return new State(current != null ? new LoginToken(current.getToken()) : null);
    }
}
