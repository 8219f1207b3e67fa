package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The local (in-app) notification waiting to be shown in the notification centre: its key and
 * content. Listeners (Function2 of key and notification) are told when one is posted.
 */
public final class LocalNotificationState {
    public final List listeners = new ArrayList();
    public String key;
    public ContentNotification notification;

    public final void post(String key, ContentNotification notification) {
        this.key = key;
        this.notification = notification;
        for (Object listener : new ArrayList(this.listeners)) {
            ((Function2) listener).invoke(key, notification);
        }
    }

    public final void clear() {
        this.key = null;
        this.notification = null;
    }
}
