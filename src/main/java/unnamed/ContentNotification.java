package unnamed;

/**
 * A local notification with content to show in the app's notification card: title and HTML
 * description, optional image, and an action (its text, link and name for analytics).
 */
public final class ContentNotification implements AppNotification {
    public final String name;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String actionText;
    public final String url;

    public ContentNotification(String name, String title, String description, String imageUrl, String actionText, String url) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.actionText = actionText;
        this.url = url;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getActionText() {
        return actionText;
    }

    public final String getUrl() {
        return url;
    }
}
