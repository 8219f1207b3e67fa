package unnamed

import java.util.LinkedHashMap
import kotlin.reflect.KClass

/**
 * Keeps a flag map in one preference store, encoded by [codec] under the "Feature flags" key.
 * The "Simple Storage" and "GWB Storage" bindings differ only by their preference store.
 */
class FeatureFlagStorage(@JvmField val codec: FeatureFlagSource, @JvmField val preferences: PreferencesStore) {

    /**
     * The stored flags decoded as [type], in stored order; empty when nothing is stored yet.
     */
    fun <T : Any> create(type: KClass<T>): LinkedHashMap<String, T> {
        val encoded = preferences.sharedPreferences.getString(KEY, null)
        if (encoded.isNullOrEmpty()) return LinkedHashMap()
        return codec.decode(encoded, type)
    }

    /**
     * Replaces the stored flags with [flags].
     */
    fun save(flags: Map<String, ConditionBase>) {
        preferences.putString(KEY, codec.encode(flags))
    }

    companion object {
        const val KEY = "Feature flags"
    }
}
