package unnamed;

/**
 * Holds the notification that the app was opened with until the main screen shows it: its key
 * (set through setTitle) and its content. Resolved from the container as one shared instance.
 */
public final class NotificationBuilder {
    public String title;
    public ContentNotification content;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setContent(ContentNotification content) {
        this.content = content;
    }
}
