package unnamed;

/**
 * An action taken on a screen, handed to listeners that only acknowledge it.
 */
public final class ActionEvent {
    public final String name;

    public ActionEvent(String name) {
        this.name = name;
    }
}
