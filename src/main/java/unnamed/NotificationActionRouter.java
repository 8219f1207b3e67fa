package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Routes a notification-centre card's action: the main screen sets the context and the callback
 * (DashboardFragment.onNcNotificationAction) before it wraps the router in the dashboard's handler.
 */
public class NotificationActionRouter {
    public Context context;
    public Function1 actionCallback;

    public void route(Object action) {
        Function1 callback = this.actionCallback;
        if (callback != null) {
            callback.invoke(action);
        }
    }
}
