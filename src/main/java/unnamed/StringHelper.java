package unnamed;

import android.os.Build;

import java.util.List;

import kotlin.text.StringsKt;

/** Text helpers that the code calls under one name; each hands on to Kotlin's own string functions. */
public final class StringHelper {
    private StringHelper() {
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c, boolean ignoreCase) {
        return StringsKt.contains(text, c, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int unused) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static StringBuilder concat(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static String pad(char padChar, int length, String text) {
        return StringsKt.padStart(text, length, padChar);
    }

    /**
     * The device's API level as the platform gives it, as text (Build.VERSION.SDK, e.g. "30"). The
     * flags' "*_nums" params list the API levels a behaviour is on for, such as "1-30".
     */
    public static String currentNumberText() {
        return Build.VERSION.SDK;
    }
}
