package unnamed;

import java.lang.ref.WeakReference;

/** A presenter that holds its fragment weakly, so it never keeps the fragment alive. */
public interface FragmentRefSource {
    WeakReference getFragmentRef();
}
