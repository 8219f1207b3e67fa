package unnamed

/** Where ModalInteractiveCardView places its card; the order is the `modal_alignment` attribute's. */
enum class Alignment {
    TOP,
    CENTER,
    BOTTOM
}
