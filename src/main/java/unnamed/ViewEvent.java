package unnamed;

/** What happened to a shown notification card. */
public enum ViewEvent {
    VIEWED,
    HIDDEN,
    CLOSED
}
