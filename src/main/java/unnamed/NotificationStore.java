package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The notification centre's current campaigns (CustomNotification). */
public class NotificationStore {
    public List notifications = new ArrayList();
}
