package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * The feature-flag client: [config] is what features are evaluated against, [delegate] the
 * features last fetched. refresh() fetches them again on a background thread and then runs
 * [callback]; a failed fetch keeps the previous features.
 */
class FeatureClient(
    @JvmField val config: EvaluationContext,
    @JvmField val cache: FeatureCache,
    @JvmField val callback: (Boolean) -> Unit,
    @JvmField val adapter: RequestAdapter,
    refreshOnStart: Boolean
) {
    @JvmField val delegate = EvaluationStore()

    /** Reports to the repository whose refresh callback this client runs (see DataModelAction). */
    @JvmField val callbacks: ResultCallbacks? = (callback as? RefreshCallback)?.let { ResultCallbacks(it.target) }

    init {
        if (refreshOnStart) refresh()
    }

    fun refresh() {
        Thread {
            val ok = try {
                val json = adapter.fetchFeatures()
                if (json != null) {
                    apply(json)
                    cache.json = json
                    true
                } else false
            } catch (e: Exception) {
                LogSink.log("Feature flags fetch failed", null, e)
                false
            }
            callback(ok)
        }.start()
    }

    /**
     * Takes features already decoded from a payload (DataModelAction) instead of fetching them;
     * [remote] says they came from the server. Then runs [callback] as a fetch does.
     */
    fun applyValues(values: Map<*, *>, remote: Boolean) {
        val gson = Gson()
        val map = LinkedHashMap<String, ValueBase>()
        for ((name, value) in values) {
            toValue(gson.toJsonTree(value))?.let { map[name.toString()] = it }
        }
        delegate.features = map
        delegate.fetchedAt = System.currentTimeMillis()
        if (remote) cache.json = gson.toJson(mapOf("features" to values))
        callback(true)
    }

    private fun apply(json: String) {
        val root = JsonParser.parseString(json)
        val features = root.takeIf { it.isJsonObject }?.asJsonObject?.get("features")
        val map = LinkedHashMap<String, ValueBase>()
        if (features != null && features.isJsonObject) {
            for ((name, value) in features.asJsonObject.entrySet()) {
                toValue(value)?.let { map[name] = it }
            }
        }
        delegate.features = map
        delegate.fetchedAt = System.currentTimeMillis()
    }

    companion object {
        @JvmStatic
        fun toValue(element: JsonElement?): ValueBase? = when {
            element == null || element.isJsonNull -> null
            element.isJsonObject -> MapValue(element.asJsonObject.entrySet().mapNotNull { (k, v) -> toValue(v)?.let { k to it } }.toMap())
            element.isJsonArray -> ListValue(element.asJsonArray.mapNotNull { toValue(it) })
            element.asJsonPrimitive.isBoolean -> BooleanValue(element.asBoolean)
            element.asJsonPrimitive.isNumber -> IntValue(element.asNumber)
            else -> StringValue(element.asString)
        }
    }
}
