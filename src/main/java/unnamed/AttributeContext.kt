package unnamed

/** The attributes a rule's condition is matched against, and the forced feature values. */
class AttributeContext(@JvmField val attributes: Map<String, ValueBase>, @JvmField val overrides: Map<String, Any?>)
