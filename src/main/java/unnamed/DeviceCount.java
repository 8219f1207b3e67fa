package unnamed;

import java.util.Collections;
import java.util.List;

/** One tab's devices in DeviceListView: the total the backend reports and the devices loaded so far. */
public final class DeviceCount {
    public int count;
    public List<DeviceItem> devices = Collections.emptyList();
}
