package unnamed;

import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;

/**
 * Registered in the main screen's scope under the NOTIFICATION qualifier; keeps the activity whose notifications it follows (no caller in the program reads more).
 */
public final class NotificationTracker {
    public final BottomNavigationActivity activity;

    public NotificationTracker(BottomNavigationActivity activity) {
        this.activity = activity;
    }
}
