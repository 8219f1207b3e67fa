package unnamed;

/**
 * State of the sharing service as the settings screen sees it: the service's preference store
 * (its "sdk_app_active" switch) and the configuration it runs with (the app's CacheSettings).
 */
public final class SdkState {
    public final PreferencesStore preferences;
    public Object config;

    public SdkState(PreferencesStore preferences) {
        this.preferences = preferences;
    }

    public Object getConfig() {
        return config;
    }
}
