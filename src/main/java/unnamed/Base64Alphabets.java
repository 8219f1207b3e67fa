package unnamed;

/**
 * Holds the standard Base64 alphabet bytes, indexed 0..63. For example, 'A' is 0 and '/' is 63.
 */
public abstract class Base64Alphabets {

    public static final byte[] STANDARD_ALPHABET;

    static {
        // Reading the field makes sure the encoding defaults are initialized first.
        EncodingDefaults defaults = EncodingDefaults.INSTANCE;
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        STANDARD_ALPHABET = ByteStringFactory.fromString(s).data;
        ByteStringFactory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
