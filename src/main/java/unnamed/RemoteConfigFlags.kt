/*
 * Reads feature-flag parameters from a FeatureFlagRegistry, fetched from the default Koin context
 * on every call. One reader returns a numeric parameter of one fixed flag as a Long. The other
 * checks whether the current number from StringHelper appears in a comma-separated list of numbers
 * and ranges stored under a key built from its argument.
 */
package unnamed

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class RemoteConfigFlags(val kind: Int) : KoinComponent {
  /**
   * A missing key, a non-numeric value or any exception gives null; a fractional value is
   * truncated by toLong.
   */
  fun readLongFlag(key: String): Long? {
    return runCatching {
      val koin = KoinPlatformTools.defaultContext().get()
      val registry = koin.get<FeatureFlagRegistry>(FeatureFlagRegistry::class, null, null)
      (registry).getFlag("android_inactivity_handle")
        .params[key] as? Number
    }.getOrNull()?.toLong()
  }

  fun isEnabled(camera: String): Boolean {
    val koin = KoinPlatformTools.defaultContext().get()
    val result = koin.get<FeatureFlagRegistry>(FeatureFlagRegistry::class, null, null).getFlag("android_async_restoration")
    if (!(result.isEnabled())) {
      return false
    }
    val international = StringHelper.currentNumberText()
    // An unparsable current number falls back to 1.
    val internationalInt = runCatching { Integer.parseInt(international) }.getOrDefault(1)
    val allowedCountries = runCatching {
      // The key is the argument plus "_nums"; a missing or non-string value returns false.
      result.params["${camera}_nums"] as String
    }.getOrNull() ?: return false
    if (allowedCountries.isBlank()) {
      return false
    }
    val cameraType = ArrayList<Int>()
    for (part in allowedCountries.split(",")) {
      // Each entry is either a single number or an inclusive "from-to" range
      val numbers = runCatching<Iterable<Int>> {
        if (part.contains('-')) {
          // "3-5" adds 3, 4 and 5. "5-3" is an empty range. Entries with more than one dash, or
          // with non-numeric parts such as "-3", add nothing.
          val bounds = part.split('-').takeIf { it.size == 2 }
          if (bounds != null) {
            val values = bounds.map { Integer.parseInt(it) }
            values.first()..values.last()
          } else {
            emptyList()
          }
        } else {
          listOf(Integer.parseInt(part))
        }
      }.getOrElse { emptyList() }
      cameraType.addAll(numbers)
    }
    return cameraType.contains(internationalInt)
  }

  companion object {
    val ZERO_INSTANCE = RemoteConfigFlags(0)
    val ONE_INSTANCE = RemoteConfigFlags(1)
  }
  override fun getKoin(): Koin {
    return KoinPlatformTools.defaultContext().get()
  }

}
