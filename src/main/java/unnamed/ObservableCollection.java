package unnamed;

import java.util.Collection;

/** A collection whose string form marks itself as "(this Collection)" (DispatchFunction kind 0). */
public interface ObservableCollection extends Collection {
}
