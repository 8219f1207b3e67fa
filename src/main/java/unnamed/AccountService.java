package unnamed;

/**
 * The signed-in account as the main screen's notification handling sees it (resolved from the
 * dashboard's Koin scope).
 */
public class AccountService {
    public final SessionProvider session;

    public AccountService(SessionProvider session) {
        this.session = session;
    }

    public final boolean isLoggedIn() {
        return this.session.getToken() != null;
    }
}
