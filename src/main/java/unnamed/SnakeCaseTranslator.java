/*
 * Converts camel-case names to lower snake case; for example, "_FooBar" becomes "foo_bar". A
 * leading underscore is dropped. An underscore goes before an uppercase letter unless that letter
 * follows another uppercase letter, starts the output, or follows an underscore.
 */
package unnamed;

public class SnakeCaseTranslator extends BaseNameTranslator {

    /**
     * Serialization ID
     */
    private static final long serialVersionUID = 2L;

    /** {@inheritDoc} */
    @Override
    public String translate(String pName) {
        final String name = pName;
        if (name == null) {
            return name;
        }
        final int length = name.length();
        final StringBuilder result = new StringBuilder(2 * length);
        int resultLength = 0;
        boolean wasPrevTranslated = false;

        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);

            // Skip intial underscore
            if (i > 0 || c != '_') {
                if (Character.isUpperCase(c)) {
                    // Runs of capitals stay together, so "myURLName" gives "my_urlname".
                    if (!wasPrevTranslated && resultLength > 0 && result.charAt(resultLength - 1) != '_') {
                        result.append('_');
                        resultLength++;
                    }
                    wasPrevTranslated = true;
                    c = Character.toLowerCase(c);
                } else {
                    wasPrevTranslated = false;
                }
                result.append(c);
                resultLength++;
            }
        }
        // A lone "_" produces no output, so the original "_" is returned.
        return resultLength > 0 ? result.toString() : name;
    }
}
