/*
 * A thin wrapper over one SharedPreferences file opened with mode 0 (private). Each write opens an
 * editor, changes one key and calls apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public final SharedPreferences sharedPreferences;

    public PreferencesStore(Context context, String name) {
        this.sharedPreferences = context.getSharedPreferences(name, 0);
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(edit);
        edit.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so no
        // write failure reaches the caller.
        edit.apply();
    }

    public final void remove(String key) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(edit);
        edit.remove(key);
        edit.apply();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(edit);
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * Unlike the other setters, the value comes before the key.
     */
    public final void putLong(long value, String key) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(edit);
        edit.putLong(key, value);
        edit.apply();
    }

    public final String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        String string = sharedPreferences.getString(key, defaultValue);
        // If the key is absent and defaultValue is null, the null result makes checkNotNull throw.
        Intrinsics.checkNotNull(string);
        return string;
    }
}
