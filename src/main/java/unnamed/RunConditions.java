package unnamed;

/**
 * The sharing service's run conditions: sharing switched on ("sdk_app_active"), a network, Wi-Fi
 * unless mobile data is allowed ("sdk_wifi_only"), a charger when "sdk_charging_only" is set, and
 * mobile data under the user's limit. apply() stores the state they give, which starts or stops
 * the listeners registered on the storage (the connection, the relayed clients, the pipeline).
 */
public final class RunConditions {
    public final Storage storage;
    public final SessionProvider session;
    public final PrefsStore settings;
    public final PollingState dataLimit;
    public final NetworkInfo network;
    public final ConnectivityRepository battery;

    public RunConditions(Storage storage, SessionProvider session, PrefsStore settings, PollingState dataLimit, NetworkInfo network, ConnectivityRepository battery) {
        this.storage = storage;
        this.session = session;
        this.settings = settings;
        this.dataLimit = dataLimit;
        this.network = network;
        this.battery = battery;
        // A charger plugged in or out changes the charging-only rule's answer.
        battery.runConditions = () -> {
            apply();
            return kotlin.Unit.INSTANCE;
        };
    }

    public final ServiceState evaluate() {
        if (!this.session.isActive()) {
            return ServiceState.PAUSED;
        }
        if (!this.network.isConnected()) {
            return ServiceState.WAITING_FOR_INTERNET;
        }
        boolean mobile = this.network.isCellular();
        if (mobile && !this.settings.isMobileAllowed()) {
            return ServiceState.WAITING_FOR_WIFI;
        }
        if (this.settings.preferences.sharedPreferences.getBoolean("sdk_charging_only", false) && !this.battery.charging) {
            return ServiceState.WAITING_FOR_CHARGER;
        }
        if (mobile && this.settings.isMobileDataLimited() && this.dataLimit.now() >= this.dataLimit.limit()) {
            return ServiceState.MOBILE_DATA_LIMIT_REACHED;
        }
        return ServiceState.ACTIVE;
    }

    public final void apply() {
        this.storage.setState(evaluate());
    }
}
