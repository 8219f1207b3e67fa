package unnamed;

import java.net.URL;
import java.util.Map;

/**
 * One action of a notification-centre notification: what it does, how it is drawn, its title,
 * the URL it opens, the analytics data logged on use and free-form meta data.
 */
public final class NotificationActionItem {
    public final Action kind;
    public final ActionStyle style;
    public final String title;
    public final URL url;
    public final Map analytics;
    public final Map meta;

    public NotificationActionItem(Action kind, ActionStyle style, String title, URL url, Map analytics, Map meta) {
        this.kind = kind;
        this.style = style;
        this.title = title;
        this.url = url;
        this.analytics = analytics;
        this.meta = meta;
    }
}
