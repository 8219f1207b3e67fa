package unnamed;

/**
 * Root-module singleton over the "Localization" preference store (ProcessStage.LOCALIZATION); no caller in the program reads more.
 */
public final class RewardStore {
    public final PreferencesStore preferences;

    public RewardStore(PreferencesStore preferences) {
        this.preferences = preferences;
    }
}
