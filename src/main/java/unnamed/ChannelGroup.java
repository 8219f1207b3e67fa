package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Creates the app's notification channels and posts notifications on them.
 */
public final class ChannelGroup {
    public final NotificationManagerCompat notificationManager;

    public ChannelGroup(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    /**
     * Creating a channel that exists already only updates its name.
     */
    public final void createChannel(String id, String name, ChannelImportance importance) {
        NotificationChannelCompat channel = new NotificationChannelCompat.Builder(id, importance.value)
                .setName(name)
                .build();
        this.notificationManager.createNotificationChannel(channel);
    }

    /**
     * Without the notification permission the system drops the notification.
     */
    @SuppressWarnings("MissingPermission")
    public final void showNotification(int id, Notification notification) {
        this.notificationManager.notify(id, notification);
    }
}
