package unnamed;

/**
 * What the proxy service is doing. The order is fixed: MinionStatusPresenter sends each ordinal
 * to the web page by name ("ok" … "overused"), and the main screen opens its popups on 6 (network
 * unusable) and 7 (network overused).
 */
public enum MinionState {
    OK,
    STOPPED,
    WAITING_FOR_WIFI,
    WAITING_FOR_CHARGER,
    WAITING_FOR_INTERNET,
    MOBILE_DATA_LIMIT_REACHED,
    UNUSABLE,
    OVERUSED
}
