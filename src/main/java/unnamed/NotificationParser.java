package unnamed;

import java.util.Map;

import kotlin.Pair;

/**
 * Reads a notification payload (push data or launch extras) into the notification's key and its
 * content. The key is the "name" value; content exists only when the payload has both a title and
 * a description. Either half may be null; a payload with neither is left to the caller's plain
 * "title" fallback.
 */
public final class NotificationParser {
    private NotificationParser() {
    }

    public static Pair<String, ContentNotification> parseNotification(Map<String, String> data) {
        String name = data.get("name");
        String title = data.get("title");
        String description = data.get("description");
        ContentNotification content = null;
        if (title != null && description != null) {
            content = new ContentNotification(name, title, description, data.get("imageUrl"), data.get("actionText"), data.get("url"));
        }
        return new Pair<>(name, content);
    }
}
