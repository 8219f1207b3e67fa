package unnamed;

import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;

/**
 * Work posted to the main thread for the main screen (DispatchingFunction cases 13 and 14, which
 * run where a service-state change is heard, off the main thread). Kind 5: the main screen checks
 * the stored status again and shows the network popup it calls for.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final BottomNavigationActivity activity;

    public ActivityRunnable(int kind, BottomNavigationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showNetworkWarningIfNeeded();
    }
}
