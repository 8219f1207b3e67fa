package unnamed;

import java.lang.ref.WeakReference;

/** Holds its screen weakly; work posted through it runs only while that screen is still there. */
public interface FragmentRefSource {
    WeakReference getFragmentRef();
}
