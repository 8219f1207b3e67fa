package unnamed

/** How ModalInteractiveCardView offers its action; the order is the `action_type` attribute's. */
enum class ActionType {
    TEXT,
    TEXT_CANCELABLE,
    BUTTON
}
