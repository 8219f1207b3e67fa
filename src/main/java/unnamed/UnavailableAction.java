package unnamed;

/**
 * A button action that is not available in this build; performing it fails with its message.
 */
public final class UnavailableAction {
    public final String message;

    public UnavailableAction(String message) {
        this.message = message;
    }

    public void perform() {
        throw new UnsupportedOperationException(message);
    }
}
