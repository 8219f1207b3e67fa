package unnamed;

import androidx.core.app.NotificationCompat;

/**
 * How prominently a notification title is shown; NONE asks for no particular priority.
 */
public enum NotificationPriority {
    NONE(NotificationCompat.PRIORITY_DEFAULT);

    public final int value;

    NotificationPriority(int value) {
        this.value = value;
    }
}
