package unnamed;

import java.lang.ref.WeakReference;

/**
 * A presenter that reaches its fragment through a weak reference (see
 * StringFormatter.ifViewActive); until a fragment is set, nothing is run on it.
 */
public class SubscriberHolder implements FragmentRefSource {
    public WeakReference fragmentRef;

    public SubscriberHolder() {
        this.fragmentRef = new WeakReference(null);
    }

    public SubscriberHolder(WeakReference fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }
}
