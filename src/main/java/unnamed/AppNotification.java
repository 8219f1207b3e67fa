package unnamed;

/** A notification the notification centre can show: local content or a backend custom one. */
public interface AppNotification {
}
