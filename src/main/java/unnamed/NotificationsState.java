package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification centre's loaded notifications; each load replaces the whole list.
 */
public final class NotificationsState {
    public List items = new ArrayList();
}
