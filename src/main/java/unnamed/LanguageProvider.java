package unnamed;

import android.content.Context;
import android.content.res.Configuration;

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

    /**
     * The base context an activity attaches, in the chosen language's locale, so a screen shows
     * that language's strings (the settings recreate the activity after a change). DEFAULT keeps
     * the device's locale.
     */
    public final Context wrap(Context base) {
        Language language = getLanguage();
        if (language == Language.DEFAULT) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(language.getLocale());
        return base.createConfigurationContext(configuration);
    }
}
