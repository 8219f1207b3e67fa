package unnamed;

import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class ZipUtils {
    private ZipUtils() {
    }

    /** A fixed-size list view of the array: nothing is copied. */
    public static List fromArray(Object[] array) {
        return Arrays.asList(array);
    }
}
