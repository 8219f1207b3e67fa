package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices loaded so far for one list, page after page, and the total the server reported
 * (null until the first page came back).
 */
public final class DeviceListState {
    public final List items = new ArrayList();
    public Integer totalCount;
}
