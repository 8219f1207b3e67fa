package unnamed;

/**
 * Root-module singleton over the "Performance" preference store (ProcessStage.PERFORMANCE); no caller in the program reads more.
 */
public final class LocaleProvider {
    public final PreferencesStore preferences;

    public LocaleProvider(PreferencesStore preferences) {
        this.preferences = preferences;
    }
}
