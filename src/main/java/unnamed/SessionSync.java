package unnamed;

import com.renmetra.app.DeviceInfo;

/**
 * What the control server is told about this device and its network when a session starts; it is
 * also the proxy service's network info provider.
 */
public final class SessionSync extends NetworkInfoProvider {
    public final NetworkInfo networkInfo;
    public final DeviceInfo deviceInfo;

    public SessionSync(NetworkInfo networkInfo, DeviceInfo deviceInfo) {
        super();
        this.networkInfo = networkInfo;
        this.deviceInfo = deviceInfo;
    }

    public final String getDeviceId() {
        return deviceInfo.getDeviceId();
    }

    public final String getNetworkType() {
        return networkInfo.getType();
    }
}
