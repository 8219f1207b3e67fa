package unnamed;

/**
 * How prominently a notification title is shown.
 */
public enum NotificationPriority {
    NONE
}
