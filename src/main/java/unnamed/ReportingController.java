package unnamed;

import com.renmetra.app.DeviceInfo;

/**
 * Reports the proxy service's connections: each report names the app and the device and is kept
 * in the report storage.
 */
public final class ReportingController {
    public final Notifier notifier;
    public final DeviceInfo deviceInfo;
    public final ReportStorage reportStorage;
    public final String appName;

    public ReportingController(Notifier notifier, DeviceInfo deviceInfo, ReportStorage reportStorage, String appName) {
        this.notifier = notifier;
        this.deviceInfo = deviceInfo;
        this.reportStorage = reportStorage;
        this.appName = appName;
    }

    /** Records that the connection with this id connected. */
    public final void report(String connectionId) {
        reportStorage.add(appName + " " + deviceInfo.getDeviceId() + " " + connectionId);
    }
}
