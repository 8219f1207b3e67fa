/*
 * Fragment base that keeps observers without duplicates, in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;
import androidx.fragment.app.Fragment;

public abstract class ObserverHolderBase extends Fragment {
    public final LinkedHashSet observers = new LinkedHashSet();
}
