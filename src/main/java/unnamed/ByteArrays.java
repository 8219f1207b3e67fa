package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's array and collection builders as the callers name them (R8 gave the facades one name).
 * The int after the arguments is Kotlin's default-argument mask: each set bit leaves the argument
 * at that position (separator, prefix, postfix, limit, truncated) to its default.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", transform);
    }

    public static String joinWithLimit(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return joinToString(array, separator, transform, mask);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
