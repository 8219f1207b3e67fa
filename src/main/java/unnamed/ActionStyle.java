package unnamed;

/**
 * How a notification action is drawn: as a button, as text, or by a custom template.
 */
public enum ActionStyle {
    BUTTON,
    TEXT,
    CUSTOM
}
