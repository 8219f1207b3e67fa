package unnamed;

import com.renmetra.make.money.R;

/**
 * The app's notifications: each has its own channel and a fixed notification id, so a new one
 * replaces the one shown before.
 */
public enum NotificationType {
    /** The proxy service's status notification. */
    MINION(new NotificationChannelInfo("minion", R.string.notification_channel_minion), 1),
    /** Push messages. */
    FCM(new NotificationChannelInfo("fcm", R.string.notification_channel_fcm), 2);

    public final NotificationChannelInfo channel;
    public final int id;

    NotificationType(NotificationChannelInfo channel, int id) {
        this.channel = channel;
        this.id = id;
    }
}
