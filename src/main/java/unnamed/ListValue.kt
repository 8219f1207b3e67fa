/*
 * Wraps an ordered list of feature-flag values. Indexing and iteration go straight to content, and
 * two instances are equal when their lists are equal element by element.
 */
package unnamed

/** A list feature-flag value (GBArray). */
class ListValue(@JvmField val content: List<ValueBase>) : ValueBase(), Iterable<ValueBase> {
    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    operator fun get(index: Int): ValueBase = content[index]
    override fun iterator(): Iterator<ValueBase> = content.iterator()
    override fun equals(other: Any?): Boolean = other is ListValue && other.content == content
    override fun hashCode(): Int = content.hashCode()
    override fun toString(): String = "GBArray(content=$content)"
}
