package unnamed;

/**
 * String joins as compiled call sites use them.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** The separator, the name and the quote: ".name`" for a back-quoted column suffix. */
    public static String quoteSegments(char quote, String separator, String name) {
        return separator + name + quote;
    }
}
