package unnamed

/** Everything one evaluation reads. */
class EvaluationInput(
    @JvmField val groups: Map<String, Int>,
    @JvmField val attributes: AttributeContext,
    @JvmField val features: Map<String, ValueBase>,
    @JvmField val extraValues: HashMap<String, Any?>,
    @JvmField val policy: RefreshPolicy,
    @JvmField val store: EvaluationStore
)
