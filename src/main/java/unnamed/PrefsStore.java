/*
 * Reads network-use settings from the shared preferences held by a PreferencesStore and can wipe
 * them all at once.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore implements Resettable, SettingsHolder {
    public final PreferencesStore preferences;

    public PrefsStore(PreferencesStore preferences) {
        this.preferences = preferences;
    }

    public final boolean isMobileDataLimited() {
        SharedPreferences p = preferences.sharedPreferences;
        // Treated as off when the key has never been written.
        return p.getBoolean("mobile data limit enabled", false);
    }

    public final boolean isMobileAllowed() {
        SharedPreferences p = preferences.sharedPreferences;
        // The stored flag is inverted, and its default of true means mobile data counts as not
        // allowed until the setting is saved.
        return !p.getBoolean("sdk_wifi_only", true);
    }

    /** The settings screen's name for isMobileAllowed. */
    public final boolean isMobileDataEnabled() {
        return isMobileAllowed();
    }

    /** The settings screen's name for isMobileDataLimited. */
    public final boolean isDataLimitEnabled() {
        return isMobileDataLimited();
    }

    @Override
    public final void reset() {
        SharedPreferences p = preferences.sharedPreferences;
        SharedPreferences.Editor editor = p.edit();
        Intrinsics.checkNotNull(editor);
        // Clears every key in this preferences file, not only the two read here; apply writes
        // asynchronously.
        editor.clear();
        editor.apply();
    }
}
