package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Small shared helpers that R8 moved out of their callers: string building, last-item lookups,
 * the ordinal and name of enums that R8 turned into ints (stored as ordinal + 1), and
 * ifViewActive, which runs a block on a presenter's fragment only while its view exists.
 */
public final class StringFormatter {

    // ConstraintAnchor.Type, in declaration order.
    private static final String[] ANCHOR_TYPES = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER",
            "CENTER_X", "CENTER_Y"};
    // ZXing BarcodeFormat, in declaration order.
    private static final String[] BARCODE_FORMATS = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128",
            "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A",
            "UPC_E", "UPC_EAN_EXTENSION"};
    // The Facebook SDK's default callback request code offset (0xface).
    private static final int REQUEST_CODE_OFFSET = 0xface;

    private StringFormatter() {
    }

    /**
     * Runs block with the presenter's fragment when the fragment is still referenced and, for a
     * Fragment, its view exists. Otherwise nothing happens.
     */
    public static void ifViewActive(FragmentRefSource presenter, Function1 block) {
        WeakReference ref = presenter.getFragmentRef();
        Object target = ref == null ? null : ref.get();
        if (target == null) {
            return;
        }
        if (target instanceof Fragment && ((Fragment) target).getView() == null) {
            return;
        }
        block.invoke(target);
    }

    public static void schedule(FragmentRefSource presenter, Function1 block) {
        ifViewActive(presenter, block);
    }

    public static void subscribe(FragmentRefSource presenter, Function1 block) {
        ifViewActive(presenter, block);
    }

    public static void send(FragmentRefSource presenter, Function1 block) {
        ifViewActive(presenter, block);
    }

    public static void apply(FragmentRefSource presenter, Function1 block) {
        ifViewActive(presenter, block);
    }

    public static void observe(FragmentRefSource presenter, Function1 block) {
        ifViewActive(presenter, block);
    }

    public static void format(FragmentRefSource presenter, Function1 block) {
        ifViewActive(presenter, block);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + size + suffix, e.g. "…, size=" 12 ")". */
    public static String appendSize(String prefix, int size, String suffix) {
        return prefix + size + suffix;
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return appendAndBuild(builder, value, end);
    }

    /** first + expected + second + actual, e.g. "Should have gotten 3 entries, got 2". */
    public static String format(int expected, int actual, String first, String second) {
        return first + expected + second + actual;
    }

    /** The item offset places from the end: offset 1 is the last item. */
    public static Object getFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    public static Object getItem(List list, int offset) {
        return getFromEnd(list, offset);
    }

    public static IndexOutOfBoundsException indexOutOfBounds(List list, int index) {
        return new IndexOutOfBoundsException("Index: " + index + ", Size: " + list.size());
    }

    public static boolean hasLength(byte[] bytes, int length) {
        return bytes != null && bytes.length == length;
    }

    /** Ordinal of an enum stored as ordinal + 1. */
    public static int bucket(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static int indexOf(int value) {
        return value - 1;
    }

    /** The values of an enum of count constants stored as ordinal + 1: {1, 2, …, count}. */
    public static int[] prepare(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Name of a ConstraintAnchor type stored as ordinal + 1. */
    public static String format(int anchorType) {
        return ANCHOR_TYPES[anchorType - 1];
    }

    /** Name of a barcode format stored as ordinal + 1. */
    public static String nameOf(int barcodeFormat) {
        return BARCODE_FORMATS[barcodeFormat - 1];
    }

    /**
     * Request code of a Facebook request-code offset stored as ordinal + 1 (Login is 1, offset 0):
     * the SDK's callback offset plus the offset.
     */
    public static int requestCodeFor(int offset) {
        return REQUEST_CODE_OFFSET + (offset - 1);
    }
}
