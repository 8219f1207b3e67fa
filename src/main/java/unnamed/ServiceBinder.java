package unnamed;

import com.renmetra.app.DeviceInfo;

/**
 * Binds the control-server session to this device: the session, the device and network, and this
 * run's id.
 */
public final class ServiceBinder {
    public final ServerSession serverSession;
    public final DeviceInfo deviceInfo;
    public final NetworkInfo networkInfo;
    public final Analytics analytics;
    public final UuidProvider uuidProvider;

    public ServiceBinder(ServerSession serverSession, DeviceInfo deviceInfo, NetworkInfo networkInfo, Analytics analytics, UuidProvider uuidProvider) {
        this.serverSession = serverSession;
        this.deviceInfo = deviceInfo;
        this.networkInfo = networkInfo;
        this.analytics = analytics;
        this.uuidProvider = uuidProvider;
    }
}
