package unnamed;

/** The two tabs of DeviceListView. */
public enum DeviceCategory {
    ACTIVE_DEVICES,
    REMOVED_DEVICES
}
