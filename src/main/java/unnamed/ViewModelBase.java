package unnamed;

import java.lang.ref.WeakReference;

/**
 * View model of the no-connection screen: its navigator, the API runner and the tracker, and the
 * subscription to the connectivity it waits for.
 */
public final class ViewModelBase implements FragmentRefSource {
    public final NoConnectionNavigator navigator;
    public final CouponService sessionManager;
    public final Tracker tracker;
    public Disposable disposable;

    public ViewModelBase(NoConnectionNavigator navigator, CouponService sessionManager, Tracker tracker) {
        this.navigator = navigator;
        this.sessionManager = sessionManager;
        this.tracker = tracker;
    }

    /** The screen, weakly held: work for it (StringFormatter) runs only while it is still there. */
    @Override
    public final WeakReference getFragmentRef() {
        return new WeakReference(this.navigator);
    }
}
