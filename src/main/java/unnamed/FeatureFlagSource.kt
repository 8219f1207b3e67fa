package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap
import kotlin.reflect.KClass

/**
 * The JSON form of a flag map: each flag name maps to the flag's fields.
 */
class FeatureFlagSource {
    private val gson = Gson()

    fun encode(flags: Map<String, ConditionBase>): String = gson.toJson(flags)

    fun <T : Any> decode(encoded: String, type: KClass<T>): LinkedHashMap<String, T> {
        val mapType = TypeToken.getParameterized(LinkedHashMap::class.java, String::class.java, type.java).type
        return gson.fromJson<LinkedHashMap<String, T>>(encoded, mapType) ?: LinkedHashMap()
    }
}
