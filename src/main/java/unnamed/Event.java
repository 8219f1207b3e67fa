package unnamed;

/**
 * Whether a shown item (a notification card) became visible or was hidden.
 */
public enum Event {
    SHOWN,
    HIDDEN
}
