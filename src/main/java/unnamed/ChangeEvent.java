package unnamed;

/**
 * A value change handed to listeners that only acknowledge it.
 */
public final class ChangeEvent {
    public final Object value;

    public ChangeEvent(Object value) {
        this.value = value;
    }
}
