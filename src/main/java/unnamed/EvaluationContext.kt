package unnamed

/**
 * What features are evaluated against: the device attributes, forced values (overrides), the
 * experiment groups already assigned, the fetched features, extra values and the refresh policy.
 */
class EvaluationContext(
    @JvmField val attributes: Map<String, ValueBase>,
    @JvmField val extraValues: HashMap<String, Any?>,
    @JvmField val policy: RefreshPolicy
) {
    @JvmField var overrides: Map<String, Any?> = emptyMap()
    @JvmField var groups: Map<String, Int> = emptyMap()
    @JvmField var features: Map<String, ValueBase> = emptyMap()
}
