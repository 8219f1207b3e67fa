package unnamed;

import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * A notification-centre campaign from the backend, shown by the view factory registered for its
 * type (the template name).
 */
public final class CustomNotification implements AppNotification {
    public final String id;
    public final String type;
    public final String title;
    public final String body;
    public final URL image;
    public final boolean recurring;
    public final String hash;
    public final Map payload;
    public final List actions;
    /** The analytics label: the title, or for a blank title the type made readable. */
    public final String label;

    public CustomNotification(String id, String type, String title, String body, URL image, boolean recurring,
            String hash, Map payload, List actions) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.body = body;
        this.image = image;
        this.recurring = recurring;
        this.hash = hash;
        this.payload = payload;
        this.actions = actions;
        // "daily_bonus" with a blank title becomes "Daily bonus", as the presenter tracks it.
        if (!title.trim().isEmpty() || type == null || type.isEmpty()) {
            this.label = title;
        } else {
            String readable = type.replace('_', ' ');
            this.label = Character.toUpperCase(readable.charAt(0)) + readable.substring(1);
        }
    }
}
