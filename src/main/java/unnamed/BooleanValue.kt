/*
 * Wraps one boolean, and equality and hashing use only that value, so two BooleanValue(true)
 * instances are equal.
 */
package unnamed

/** A boolean feature-flag value (GBBoolean). */
class BooleanValue(@JvmField val value: Boolean) : ValueBase() {
    override fun equals(other: Any?): Boolean = other is BooleanValue && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "GBBoolean(value=$value)"
}
