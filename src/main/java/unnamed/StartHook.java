package unnamed;

/**
 * What the registration flow runs once the backend has given it a session: the access token, how
 * the user authenticated and whether it was a login or a sign-up.
 */
public interface StartHook {
    void onAuthenticated(String token, AuthMethod method, AuthAction action);
}
