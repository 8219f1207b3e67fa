package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes them.
 */
public enum EventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
