package unnamed;

/** The chosen app language, stored by name under the preference "Language". */
public final class LanguageStore {
    public final PreferencesStore prefs;

    public LanguageStore(PreferencesStore prefs) {
        this.prefs = prefs;
    }

    /** The stored language; DEFAULT when none or an unknown name is stored. */
    public final Language getLanguage() {
        String name = this.prefs.getString("Language", Language.DEFAULT.name());
        for (Language language : Language.values()) {
            if (language.name().equals(name)) {
                return language;
            }
        }
        return Language.DEFAULT;
    }
}
