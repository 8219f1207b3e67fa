package unnamed;

/**
 * String joining helpers.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends the number and the suffix to the builder and returns its text. */
    public static String appendAll(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
