package unnamed;

/**
 * The signed-in session of the More screen's scope, for logging out.
 */
public final class AuthRepository implements AuthService {
    public final SessionProvider session;

    public AuthRepository(SessionProvider session) {
        this.session = session;
    }

    public final void logout() {
        session.reset();
    }
}
