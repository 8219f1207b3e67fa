package unnamed;

/**
 * The sharing service's state as the notification and the main screen show it. Ordinals 6 and 7
 * (unusable / overused network) are the two that open a popup on the main screen.
 */
public enum ServiceState {
    PAUSED,
    ACTIVE,
    WAITING_FOR_WIFI,
    WAITING_FOR_CHARGER,
    WAITING_FOR_INTERNET,
    MOBILE_DATA_LIMIT_REACHED,
    NETWORK_UNUSABLE,
    NETWORK_OVERUSED
}
