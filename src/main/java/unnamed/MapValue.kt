package unnamed

/** A map feature-flag value (GBJson), keyed by name. */
class MapValue(@JvmField val content: Map<String, ValueBase>) : ValueBase() {
    operator fun get(key: String): ValueBase? = content[key]
    override fun equals(other: Any?): Boolean = other is MapValue && other.content == content
    override fun hashCode(): Int = content.hashCode()
    override fun toString(): String = "GBJson(content=$content)"
}
