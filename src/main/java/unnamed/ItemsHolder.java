package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

/**
 * The notification centre: the controllers ("Nc App Notification Controllers") and what happens
 * with a campaign's actions (onAction gets each NotificationAction).
 */
public class ItemsHolder {
    public final List items;
    public Function1 onAction = action -> Unit.INSTANCE;

    public ItemsHolder(List items) {
        this.items = items;
    }

    /**
     * Shows the first notification that a controller can handle, with the application context;
     * true when one was shown.
     */
    public boolean setItems(List notifications) {
        Context context = (Context) KoinJavaComponent.get(Context.class);
        for (Object notification : notifications) {
            for (Object item : items) {
                Item controller = (Item) item;
                if (controller.canHandle((AppNotification) notification)
                        && controller.show(context, (AppNotification) notification)) {
                    return true;
                }
            }
        }
        return false;
    }
}
