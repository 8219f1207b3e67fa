package unnamed;

/**
 * Importance of a notification channel, as NotificationManager's IMPORTANCE_* values.
 */
public enum ChannelImportance {
    MIN(1),
    DEFAULT(3);

    public final int value;

    ChannelImportance(int value) {
        this.value = value;
    }
}
