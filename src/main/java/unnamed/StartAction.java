package unnamed;

/**
 * The registration flow's session hook until its screen sets one (kind 0): the session is not kept
 * anywhere else, so nothing happens.
 */
public final class StartAction implements StartHook {
    public final int kind;

    public StartAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAuthenticated(String token, AuthMethod method, AuthAction action) {
    }
}
