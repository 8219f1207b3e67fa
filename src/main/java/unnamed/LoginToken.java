package unnamed;

/** The token of a Facebook login that the backend is asked to accept ({@link #id}). */
public final class LoginToken {
    public final String id;

    public LoginToken(String id) {
        this.id = id;
    }
}
