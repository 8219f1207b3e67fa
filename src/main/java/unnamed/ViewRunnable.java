package unnamed;

import com.renmetra.app.ui.dashboard.DashboardFragment;

/**
 * Posted on the dashboard's root view when loading its content failed: runs the fragment's retry
 * hook (the main screen then shows the network popup that matches the service state).
 */
public final class ViewRunnable implements Runnable {
    public final int id;
    public final DashboardFragment fragment;

    public ViewRunnable(int id, DashboardFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.onRetry.invoke();
    }
}
