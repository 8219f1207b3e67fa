package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import java.util.function.Predicate;

/** Small list helpers of the Kotlin standard library, in the forms the callers use. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The last element in iteration order, or null when there is none. */
    public static Object lastOrNull(Iterable iterable) {
        Object last = null;
        for (Object item : iterable) {
            last = item;
        }
        return last;
    }

    /** An unmodifiable copy of the array (an empty list for null). */
    public static List immutableListOf(Object[] elements) {
        if (elements == null || elements.length == 0) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static List toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }

    /** The elements for which predicate returns true, in order. */
    public static List filter(Iterable iterable, Predicate predicate) {
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            if (predicate.test(item)) {
                list.add(item);
            }
        }
        return list;
    }

    /** Element index in a reversed view: 0 maps to the delegate's last index. */
    public static int reverseElementIndex(int index, List view) {
        int lastIndex = view.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }

    /** Position index in a reversed view: 0 maps to the delegate's size (after the last element). */
    public static int reversePositionIndex(int index, List view) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }
}
