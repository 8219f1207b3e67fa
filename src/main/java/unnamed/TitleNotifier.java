package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.renmetra.make.money.R;

/**
 * Shows a plain notification title (a payload without a notification-centre key or content) on
 * the messages channel, under the messages' notification id; resolved from the container.
 */
public final class TitleNotifier {
    public final Context context;
    public final ChannelGroup channels;

    public TitleNotifier(Context context, ChannelGroup channels) {
        this.context = context;
        this.channels = channels;
    }

    public final void show(String title, NotificationPriority priority) {
        NotificationType type = NotificationType.FCM;
        this.channels.createChannel(type.channel.id, this.context.getString(type.channel.nameRes), ChannelImportance.DEFAULT);
        Notification notification = new NotificationCompat.Builder(this.context, type.channel.id)
                .setSmallIcon(R.drawable.ic_bee)
                .setContentTitle(title)
                .setPriority(priority.value)
                .build();
        this.channels.showNotification(type.id, notification);
    }
}
