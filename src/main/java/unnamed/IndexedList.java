/*
 * Random-access List adding slice, which takes an index and returns another IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList <E> extends List<E>, RandomAccess{
	IndexedList<E> slice(int index);
}
