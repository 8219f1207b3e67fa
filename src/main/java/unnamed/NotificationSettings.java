package unnamed;

import android.content.Context;

/**
 * Registered in the main screen's scope (holds the context; no caller in the program reads more).
 */
public final class NotificationSettings {
    public final Context context;

    public NotificationSettings(Context context) {
        this.context = context;
    }
}
