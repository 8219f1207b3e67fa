/*
 * Fetches every flag in one request on the IO dispatcher. Each entry of the response's data object
 * becomes a TimeWindowCondition holding its offset, its window length and its params as plain
 * values. A missing body, a missing data object, or any exception thrown while fetching or parsing
 * yields Singleton.INSTANCE, never a partial map.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The remote flag source: the backend's "feature-flags" path under the app's API base URL (the
 * renmetra.api.baseUrl setting) gives {"data": {name: {"offset", "window_length", "params"}}}.
 * A flag the backend leaves out keeps its built-in value.
 */
class BackendRemoteConfig(@JvmField val client: NetworkClient) : RemoteConfigClient {

    override suspend fun fetchAll(force: Boolean): ObjectBase = withContext(Dispatchers.IO) {
        try {
            val body = client.get(ApiClient.baseUrl() + "feature-flags") ?: return@withContext Singleton.INSTANCE
            val data = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
                ?: return@withContext Singleton.INSTANCE
            val flags = LinkedHashMap<String, ConditionBase>()
            for ((name, value) in data.entrySet()) {
                val flag = value.asJsonObject
                val params = LinkedHashMap<String, Any?>()
                flag.getAsJsonObject("params")?.entrySet()?.forEach { (key, param) ->
                    params[key] = plain(param)
                }
                // A missing offset or window_length becomes 0.0. A non-object entry makes
                // asJsonObject above throw, so one bad flag turns the whole fetch into the failure
                // result.
                flags[name] = TimeWindowCondition(
                    flag.get("offset")?.asDouble ?: 0.0,
                    flag.get("window_length")?.asDouble ?: 0.0,
                    params
                )
            }
            FetchSuccess(flags)
        } catch (e: Exception) {
            LogSink.log("Remote flags fetch failed", null, e)
            Singleton.INSTANCE
        }
    }

    /**
     * Unwraps Gson trees recursively. Every number becomes a Double, so a param sent as 5 comes
     * back as 5.0, and any other primitive is read as a string.
     */
    private fun plain(element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonObject -> element.asJsonObject.entrySet().associate { (k, v) -> k to plain(v) }
        element.isJsonArray -> element.asJsonArray.map { plain(it) }
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        element.asJsonPrimitive.isNumber -> element.asNumber.toDouble()
        else -> element.asString
    }
}
