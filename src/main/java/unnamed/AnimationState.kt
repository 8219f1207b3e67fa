package unnamed

/** One progress animation's state: whether it was cancelled rather than run to its end. */
class AnimationState {
    @JvmField
    var cancelled: Boolean = false
}
