package unnamed

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.h0
import io.sentry.i5
import io.sentry.p4
import io.sentry.z3
import java.util.HashMap
import org.koin.java.KoinJavaComponent

@Suppress("UnstableApiUsage")
class SentryTagsEnricher(@JvmField val tags: Map<String?, Any>) : z3, i5<SentryAndroidOptions> {
    /**
     * Writes each tag's string form into o, creating the map if absent; null keys are skipped.
     */
    override fun a(event: p4, hint: h0): p4 = event.apply {
        tags.forEach { (key, currentValue) ->
            val value = currentValue.toString()

            if (o == null) o = HashMap()
            if (key == null) return@forEach
            if (value == null) o?.remove(key)
            else o.put(key, value)
        }
    }

    override fun b(options: SentryAndroidOptions) = with(options) {
        dsn = "https://PLACEHOLDER_DSN_KEY@sentry.example/6"
        environment = "release"
        // Rate comes from the android_report_rate flag's "rate" param; a missing or non-numeric
        // value throws.
        sampleRate = (KoinJavaComponent.get<FeatureFlagRegistry>(FeatureFlagRegistry::class.java).getFlag("android_report_rate").params["rate"] as Number).toDouble()
        isAnrEnabled = false
        beforeSend = SentryTagsEnricher(tags)
    }
}
