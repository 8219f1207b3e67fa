package unnamed;

/** The app's built-in flags (RemoteFlagStore, seeded from FeatureFlags). */
public final class BuiltInFlags {
    public static final FlagsSource SOURCE = RemoteFlagStore.INSTANCE;

    private BuiltInFlags() {
    }

    public static ConditionBase flag(String featureName) {
        return RemoteFlagStore.INSTANCE.getFlag(featureName);
    }
}
