package unnamed

/**
 * Which devices a list holds: the active ones, or the removed ones (the requests ask for those with
 * the flag set to true).
 */
enum class ItemState {
    ACTIVE,
    REMOVED,
}
