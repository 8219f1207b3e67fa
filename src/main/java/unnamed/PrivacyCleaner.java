package unnamed;

/**
 * Part of the logout set (ModuleDefinition case 21): the signed-in user's id that analytics got
 * at sign-in (AnalyticsHelper.setUserId) no longer goes with the events of whoever uses the app
 * next.
 */
public final class PrivacyCleaner implements Resettable {
    public final AnalyticsHelper analytics;

    public PrivacyCleaner(AnalyticsHelper analytics) {
        NullChecks.checkParameter("analytics", analytics);
        this.analytics = analytics;
    }

    @Override
    public final void reset() {
        this.analytics.firebase.setUserId(null);
    }
}
