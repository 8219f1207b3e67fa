package unnamed;

/**
 * Shows a plain notification title (a payload without content); resolved from the container.
 */
public interface TitleNotifier {
    void show(String title, NotificationPriority priority);
}
