package unnamed;

/**
 * The window insets a bottom sheet pads itself against.
 */
public interface WindowInsetsInfo {
    /**
     * Height of the status bar inset at the top of the window, in pixels.
     */
    int topInset();
}
