package unnamed;

import android.os.Build;

import com.renmetra.app.DeviceInfo;
import com.renmetra.app.minion.communication.message.outgoing.OutgoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.PlatformMessage;

import org.koin.java.KoinJavaComponent;

/**
 * What the control server is told about this device and its network when a session starts; it is
 * also the proxy service's network info provider. Its handshake (the Platform message sent when
 * the legacy connection opens) names the app version, the CID, this device's id, the app, the OS
 * and the signed-in user (vid).
 */
public final class SessionSync extends NetworkInfoProvider implements HandshakeMessageFactory {
    /** The version of the control-server protocol this app speaks. */
    public static final int PROTOCOL = 1;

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

    @Override
    public final OutgoingMessage createMessage() {
        CacheSettings settings = (CacheSettings) KoinJavaComponent.get(CacheSettings.class);
        String vid = settings.sessionId();
        return new PlatformMessage("1.1.3", PROTOCOL, "HGAP251213KOLP1NONEMD07", getDeviceId(),
                new PlatformMessage.App(settings.getAppName(), settings.context.getPackageName()),
                new PlatformMessage.Os("Android", Build.VERSION.RELEASE),
                new PlatformMessage.Optional(vid == null ? "" : vid));
    }
}
