/*
 * Keeps flagsCache as the single local map of flag states, seeded from FeatureFlags and read
 * synchronously by requireFlag, getFlag and getAll. refreshFlags pulls values through remoteConfig
 * and passes a successful result to applyFlags, which updates changed flags and then notifies
 * listeners. setOverrides replaces the whole cache without notifying anyone.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * Stores all known FF state locally and provides immediate and synchronous access
 * to feature flags and their values. Starts from the flags known to [FeatureFlags]
 * and takes updated values from [RemoteConfigClient].
 */
object RemoteFlagStore : FeatureFlagRegistry, FlagsSource {
    @JvmField
    val flagsCache: LinkedHashMap<String, TimeWindowCondition> =
            FeatureFlags.flags.map { (name, flag) ->
                name to TimeWindowCondition(0.0, if (flag.isActive()) 1.0 else 0.0, flag.params)
            }.toMap(LinkedHashMap())

    @JvmField
    val lock = NoopAction(3)
    @JvmField
    val flagListeners = LinkedHashMap<String, MutableSet<() -> Unit>>()
    @JvmField
    val globalListeners = linkedSetOf<() -> Unit>()

    @JvmField
    var remoteConfig: RemoteConfigClient? = null
    @JvmField
    var flagsCallback: FeatureFlagStorage? = null

    @JvmStatic
    fun requireFlag(name: String): TimeWindowCondition = flagsCache[name]!!

    override fun getFlag(name: String): ConditionBase = requireFlag(name)
    /**
     * Returns a copy, so callers cannot change the cache through it.
     */
    override fun getAll(): Map<String, ConditionBase> = LinkedHashMap(flagsCache)
    override fun setSource(newSource: FlagsSource) {}

    override fun addGlobalObserver(listener: () -> Unit) {
        globalListeners += listener
    }

    override fun addObserver(name: String, listener: () -> Unit) {
        // Observers for names not in the cache are dropped; a per-flag hash set registers an
        // identical listener only once.
        if (!flagsCache.containsKey(name)) return

        val listeners = flagListeners[name]
        if (listeners != null)
            listeners += listener
        else
            flagListeners[name] = hashSetOf(listener)
    }

    override fun removeObserver(name: String, listener: () -> Unit) {
        flagListeners[name]?.remove(listener)
    }

    override suspend fun refreshFlags() {
        // With no client or no FetchSuccess, the cache stays unchanged.
        applyFlags(((remoteConfig ?: return).fetchAll(true) as? FetchSuccess ?: return).value)
    }

    override suspend fun fetchAll(): Result<Map<String, ConditionBase>> {
        val fftResult = remoteConfig?.fetchAll(true)
                ?: return Result.failure(RuntimeException("FF API undefined"))

        return when(fftResult) {
            is FetchSuccess -> Result.success(fftResult.value)
            // Singleton.INSTANCE
            else -> Result.failure(RuntimeException("Failed to retrieve flags"))
        }
    }

    override fun setOverrides(map: LinkedHashMap<String, ConditionBase>) {
        // Clearing first means flags missing from the map disappear, and requireFlag then throws
        // for them.
        flagsCache.run {
            clear()
            putAll(map.map { (name, flag) ->
                name to when (flag) {
                    is TimeWindowCondition -> flag
                    else -> TimeWindowCondition(0.0, if (flag.isActive()) 1.0 else 0.0, flag.params)
                }
            })
        }
    }

    /**
     * Takes over server values of known flags that changed, then notifies the listeners.
     */
    @JvmStatic
    fun applyFlags(flags: Map<String, ConditionBase>) {
        val refreshList = LinkedHashMap<String, ConditionBase>().apply {
            flags.forEach { (name, server) ->
                if (flagsCache.containsKey(name) && flagsCache[name] != server && server is TimeWindowCondition)
                    this[name] = server
            }
        }

        // When nothing changed, no listener fires, not even the global ones.
        if (refreshList.isEmpty()) return

        refreshList.forEach { (name, flag) ->
            val f = flag as? TimeWindowCondition ?: return@forEach
            flagsCache[name] = f
            // Each flag's listeners run right after that flag is stored, and global listeners run
            // once after all updates.
            flagListeners[name]?.forEach { it.invoke() }
        }

        globalListeners.forEach { it.invoke() }
    }
}
