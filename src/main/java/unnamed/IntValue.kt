/*
 * Numeric value compared by its double form, so IntValue(2) equals IntValue(2.0) and both hash
 * alike.
 */
package unnamed

/** A numeric feature-flag value (GBNumber). */
class IntValue(@JvmField val value: Number) : ValueBase() {
    override fun equals(other: Any?): Boolean = other is IntValue && other.value.toDouble() == value.toDouble()
    override fun hashCode(): Int = value.toDouble().hashCode()
    override fun toString(): String = "GBNumber(value=$value)"
}
