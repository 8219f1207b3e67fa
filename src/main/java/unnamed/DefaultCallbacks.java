package unnamed;

/** Starting text callbacks of the wallet-linking steps; they ignore the text until the screen sets its own. */
public final class DefaultCallbacks {
    public static final TextCallback OPEN_WALLET = text -> { };
    public static final TextCallback SUBMIT = text -> { };
    public static final TextCallback VERIFY = text -> { };

    private DefaultCallbacks() {
    }
}
