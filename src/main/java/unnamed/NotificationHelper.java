package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * The settings screen's battery optimisation row (SettingsToggleListener kind 0): switching it on
 * asks the system to stop optimising the app, switching it off opens the system's list (an app
 * cannot turn optimisation back on by itself); the row's state is kept under "Show notification".
 * CompatHelper reads the system notification service from it.
 */
public final class NotificationHelper {
    public final NotificationManager notificationManager;
    public final PreferencesStore preferences;
    /** Battery optimisation exists from API 23; below that there is no list to open. */
    public final boolean openSettingsOnDisable;

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.preferences = new PreferencesStore(context, "Performance");
        this.openSettingsOnDisable = Build.VERSION.SDK_INT >= 23;
    }

    /** Asks the user to let the app run unoptimised; does nothing before API 23. */
    public final void enable(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                    Uri.parse("package:" + context.getPackageName()));
            // FLAG_ACTIVITY_NEW_TASK, as the context may be the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // No screen for the request on this device: the switch still records the choice.
        }
    }
}
