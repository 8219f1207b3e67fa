package unnamed;

/**
 * Root-module singleton: whether first-run setup was completed (the session's "StartSetupCompleted").
 */
public final class OnboardingState {
    public final SessionProvider session;

    public OnboardingState(SessionProvider session) {
        this.session = session;
    }

    public boolean isComplete() {
        return session.isStartSetupCompleted();
    }
}
