package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(Context context, String name) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences(name, 0);
    }

    public final void putStringValue(String key, String value) {
        cu1.h("value", value);
        SharedPreferences.Editor edit = this.prefs.edit();
        cu1.d(edit);
        edit.putString(key, value);
        // apply updates memory at once and writes to disk in the background, so a process death
        // right after can lose the write.
        edit.apply();
    }

    public final void removeValue(String key) {
        SharedPreferences.Editor edit = this.prefs.edit();
        cu1.d(edit);
        edit.remove(key);
        edit.apply();
    }

    public final void putBooleanValue(String key, boolean value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        cu1.d(edit);
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * The value comes before the key here, unlike in the other put methods.
     */
    public final void putLongValue(long value, String key) {
        SharedPreferences.Editor edit = this.prefs.edit();
        cu1.d(edit);
        edit.putLong(key, value);
        edit.apply();
    }

    public final String getStringValue(String key, String defaultValue) {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(key, defaultValue);
        cu1.d(string);
        return string;
    }
}
