package unnamed;

/**
 * Root-module singleton over the session; no caller in the program reads more.
 */
public final class ReferralStore {
    public final SessionProvider session;

    public ReferralStore(SessionProvider session) {
        this.session = session;
    }
}
