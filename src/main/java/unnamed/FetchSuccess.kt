package unnamed

/**
 * A flag fetch that succeeded, carrying the fetched flags by name. A failed fetch is
 * [Singleton.INSTANCE].
 */
class FetchSuccess(@JvmField val value: Map<String, ConditionBase>) : ObjectBase()
