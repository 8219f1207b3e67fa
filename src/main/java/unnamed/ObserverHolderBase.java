package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverHolderBase extends BaseFragment {
    /**
     * The LinkedHashSet keeps registration order and ignores an observer that is added twice.
     */
    public final LinkedHashSet observers = new LinkedHashSet();
}
