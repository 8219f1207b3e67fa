/*
 * Posts and removes notifications through NotificationManagerCompat for the held context. Posting
 * with an id that is already shown replaces that notification, and a refused post is logged
 * instead of thrown.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Posts and removes the app's notifications.
 */
public final class Notifier {
    public final Context context;

    public Notifier(Context context) {
        this.context = context;
    }

    public final void notify(int id, Notification notification) {
        try {
            NotificationManagerCompat.from(context).notify(id, notification);
        } catch (SecurityException e) {
            // Without the notification permission nothing is shown.
            LogSink.INSTANCE.log("Notification not shown: " + e.getMessage(), null, null);
        }
    }

    public final void cancel(int id) {
        // Cancelling an id that is not shown does nothing.
        NotificationManagerCompat.from(context).cancel(id);
    }
}
