package unnamed;

import java.lang.ref.WeakReference;

/** A presenter that reaches its fragment through a weak reference (see StringFormatter.ifViewActive). */
public class FormatTarget implements FragmentRefSource {
    public final WeakReference fragmentRef;

    public FormatTarget(WeakReference fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final WeakReference getFragmentRef() {
        return this.fragmentRef;
    }
}
