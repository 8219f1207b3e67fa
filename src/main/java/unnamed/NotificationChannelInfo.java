package unnamed;

/**
 * A notification channel: its id and the string resource of its user-visible name.
 */
public final class NotificationChannelInfo {
    public final String id;
    public final int nameRes;

    public NotificationChannelInfo(String id, int nameRes) {
        this.id = id;
        this.nameRes = nameRes;
    }
}
