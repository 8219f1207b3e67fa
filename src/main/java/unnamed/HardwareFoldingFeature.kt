/*
 * Immutable description of a hardware fold: its bounds are checked on construction, isFlat is
 * derived from type and state, and equality and hashing use all three fields.
 */
package unnamed

class HardwareFoldingFeature(
    val bounds: WindowBounds,
    val type: TaggedHolder,
    val state: FoldState
) {
    init {
        // Fails only when both width and height are zero, so a zero-width vertical line passes.
        require(bounds.right - bounds.left != 0 || bounds.bottom - bounds.top != 0) { "Bounds must be non zero" }
        require(bounds.left == 0 || bounds.top == 0) {
            "Bounding rectangle must start at the top or left window edge for folding features"
        }
    }

    /**
     * A HALF_OPENED type counts as flat only when its state is FLAT.
     */
    val isFlat: Boolean get() = type == TaggedHolder.FLAT || (type == TaggedHolder.HALF_OPENED && state == FoldState.FLAT)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HardwareFoldingFeature

        if (bounds != other.bounds) return false
        if (type != other.type) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String = "${javaClass.simpleName} { $bounds, type=$type, state=$state }"

}
