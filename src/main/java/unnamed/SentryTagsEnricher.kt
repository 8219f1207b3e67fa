/*
 * Configures Sentry with an environment, a sampling rate taken from the android_report_rate flag
 * and ANR reporting off, then installs a before-send callback that copies the fixed tags onto each
 * event.
 */
package unnamed

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import java.util.HashMap
import org.koin.java.KoinJavaComponent

@Suppress("UnstableApiUsage")
class SentryTagsEnricher(@JvmField val tags: Map<String?, Any>) : SentryOptions.BeforeSendCallback, Sentry.OptionsConfiguration<SentryAndroidOptions> {
    /**
     * Writes each tag's string form into the event's tags, creating the map if absent; null keys are skipped.
     */
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent = event.apply {
        this@SentryTagsEnricher.tags.forEach { (key, currentValue) ->
            val value = currentValue.toString()

            // The tags map is created before the key check, so even a null key leaves the event
            // with a map.
            if (getTags() == null) setTags(HashMap())
            if (key == null) return@forEach
            if (value == null) removeTag(key)
            else setTag(key, value)
        }
    }

    override fun configure(options: SentryAndroidOptions) = with(options) {
        dsn = "https://PLACEHOLDER_DSN_KEY@sentry.example/6"
        environment = "release"
        // The flag's params must hold a numeric "rate"; a missing or non-numeric value throws
        // here.
        sampleRate = (KoinJavaComponent.get<FeatureFlagRegistry>(FeatureFlagRegistry::class.java).getFlag("android_report_rate").params["rate"] as Number).toDouble()
        isAnrEnabled = false
        beforeSend = SentryTagsEnricher(tags)
    }
}
