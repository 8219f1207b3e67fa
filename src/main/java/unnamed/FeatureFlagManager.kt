/*
 * Resolves feature flag values from a replaceable source, with an optional override map that takes
 * precedence, and tells observers when flags change. getFlag and getAll check overrides first,
 * then the source, then fall back to an empty or disabled result. setSource and refreshFlags take
 * a snapshot of the old values, install or fetch new ones, and pass both snapshots to
 * notifyChanged. Once overrides are set, neither path notifies observers again.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * This is the class that holds all the feature flag logic.
 */
object FeatureFlagManager : FeatureFlagRegistry {
    private var source: FlagsSource? = null
    private var overrides: Map<String, ConditionBase>? = null
    private val observers = mutableMapOf<String, MutableSet<() -> Unit>>()
    private val globalObservers = mutableSetOf<() -> Unit>()

    /**
     * Old values are read before the swap so that they can be compared. With overrides active the
     * source is still replaced, but no observer is called.
     */
    override fun setSource(newSource: FlagsSource) {
        val oldValues = source?.getAll()
        val newValues = newSource.getAll()
        source = newSource

        if (overrides != null) return
        notifyChanged(oldValues, newValues)
    }

    override suspend fun refreshFlags() {
        if (overrides != null) return
        val oldValues = source?.getAll()
        val current = source
        if (current != null) {
            // A failed fetch yields null, and notifyChanged then returns without calling anyone.
            val newValues = current.fetchAll().getOrNull()
            notifyChanged(oldValues, newValues)
        } else notifyChanged(oldValues, null)
    }

    override fun setOverrides(map: LinkedHashMap<String, ConditionBase>) {
        // Stores a copy of the map, and setting overrides notifies no observer.
        this.overrides = map.toMap()
    }

    override fun addObserver(featureName: String, observer: () -> Unit) {
        val set = observers[featureName]
        if (set != null) {
            set.add(observer)
            return
        }
        observers[featureName] = mutableSetOf(observer)
    }

    override fun addGlobalObserver(observer: () -> Unit) {
        globalObservers.add(observer)
    }

    override fun removeObserver(featureName: String, observer: () -> Unit) {
        observers[featureName]?.remove(observer)
    }

    override fun getFlag(featureName: String): ConditionBase {
        if (source == null) LogSink.logError("Feature flags source is missing")

        overrides?.get(featureName)?.let { return it }
        source?.let { return it.getFlag(featureName) }
        return ConditionBase(false)
    }

    override fun getAll(): Map<String, ConditionBase> = overrides?.toMap()
        ?: source?.getAll()
        ?: emptyMap<String, ConditionBase>()

    private fun notifyChanged(
        oldValues: Map<String, ConditionBase>?,
        newValues: Map<String, ConditionBase>?
    ) {
        val newValuesSafe = newValues ?: return

        // Only keys in FeatureFlags.flags are checked. With no old snapshot, every such key counts
        // as changed. Otherwise a key is skipped if it is absent from the old map, equal in both
        // maps, or off both times. For example, flag a going from off to on is reported, while off
        // to off is not.
        val changedValues = FeatureFlags.flags.keys
            .mapNotNull { key ->
                if (oldValues != null) {
                    if (!oldValues.containsKey(key)) return@mapNotNull null

                    val oldValue = oldValues[key]
                    val newValue = newValuesSafe[key]

                    if (oldValue == newValue) return@mapNotNull null

                    // Flags that were off before and after are not reported as changed
                    val isDisabled = oldValue?.isEnabled() == false &&
                            newValue?.isEnabled() == false

                    return@mapNotNull key.takeIf { !isDisabled }
                }

                key
            }

        if (changedValues.isEmpty()) return

        // Per-flag observers run first. Each global observer then runs once, however many flags
        // changed.
        changedValues.forEach { k ->
            observers[k]?.forEach { it.invoke() }
        }
        globalObservers.forEach { it.invoke() }
    }
}
