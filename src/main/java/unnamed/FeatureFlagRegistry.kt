package unnamed

import java.util.LinkedHashMap

/**
 * The app's feature flags: reads go to the current [FlagsSource] unless overrides are set, and
 * observers hear about changed flags.
 */
interface FeatureFlagRegistry {
    fun setSource(newSource: FlagsSource)

    suspend fun refreshFlags()

    fun setOverrides(map: LinkedHashMap<String, ConditionBase>)

    fun addObserver(featureName: String, observer: () -> Unit)

    fun addGlobalObserver(observer: () -> Unit)

    fun removeObserver(featureName: String, observer: () -> Unit)

    fun getFlag(featureName: String): ConditionBase

    fun getAll(): Map<String, ConditionBase>
}
