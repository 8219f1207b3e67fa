package unnamed

/**
 * Where flag values come from: the locally kept ones and a fetch of the current ones.
 */
interface FlagsSource {
    fun getFlag(featureName: String): ConditionBase

    fun getAll(): Map<String, ConditionBase>

    suspend fun fetchAll(): Result<Map<String, ConditionBase>>
}
