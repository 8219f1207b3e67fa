package unnamed;

import android.content.Context;

/**
 * The storage kept in the "UID storage" preferences (the container's Storage binding).
 */
public final class UidStore extends Storage {
    public UidStore(Context context, PreferencesStore preferences) {
        super(context, preferences);
    }
}
