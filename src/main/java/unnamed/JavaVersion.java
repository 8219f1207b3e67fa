/*
 * Computes the Java major version once, when the class loads, from the java.version system
 * property.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int JAVA_VERSION;
    static {
        String versionString = System.getProperty("java.version");
        int out;
        try {
            String[] parts = versionString.split("[._]", 3);
            out = Integer.parseInt(parts[0]);
            // A leading 1 marks the legacy form, where the major number sits in the second part.
            if (out == 1 && parts.length > 1) {
                out = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            out = -1;
        }
        // The fallback takes the leading digits; if there are none, parseInt throws and -1 is
        // kept.
        if(out == -1){
            // fall back to the leading digits
            try {
                StringBuilder digits = new StringBuilder();
                for(int i=0; i<versionString.length();i++) {
                    char ch1 = versionString.charAt(i);
                    if (!Character.isDigit(ch1)) {
                        break;
                    }
                    digits.append(ch1);
                }
                out = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        // Anything still unparsed becomes 6.
        JAVA_VERSION = out == -1 ? 6 : out;
    }
}
