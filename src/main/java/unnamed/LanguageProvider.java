package unnamed;

/**
 * The app language chosen in the settings, stored by name under "Language"; DEFAULT when none was
 * chosen or the stored name is unknown.
 */
public final class LanguageProvider {
    public final PreferencesStore prefs;

    public LanguageProvider(PreferencesStore prefs) {
        this.prefs = prefs;
    }

    public final Language getLanguage() {
        String name = prefs.sharedPreferences.getString("Language", null);
        if (name != null) {
            for (Language language : Language.values()) {
                if (language.name().equals(name)) {
                    return language;
                }
            }
        }
        return Language.DEFAULT;
    }
}
