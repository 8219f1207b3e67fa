package unnamed;

/**
 * An item that handles its own clicks (ClickDispatcher kind 6).
 */
public interface ClickableItem {
    void handleClick();
}
