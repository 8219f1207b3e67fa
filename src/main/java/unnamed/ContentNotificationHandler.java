package unnamed;

/** Receives local content notifications and web-event messages by key (DashboardPresenter). */
public interface ContentNotificationHandler {
    void handleNotification(String key, ContentNotification notification);

    void handleMessage(String key, String message);
}
