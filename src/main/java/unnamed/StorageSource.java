package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Root-module singleton (ModuleDefinition case 22): the app's "Storage" preferences, wiped with
 * the other stores on logout.
 */
public final class StorageSource implements Resettable {
    public final PreferencesStore preferences;

    public StorageSource(Context context) {
        this.preferences = new PreferencesStore(context, "Storage");
    }

    @Override
    public final void reset() {
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }
}
