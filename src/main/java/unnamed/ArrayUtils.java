package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Array helpers (Kotlin's getOrNull and setOf) in the argument order the app calls them with.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when the index is outside the array. */
    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** A read-only set of the elements, in their order. */
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
