/*
 * Groups share-content validation, conversion of an event's value into a number, protocol-name
 * parsing and lookups of typed configuration values. logViewEvent builds a parameter bundle,
 * normalizes it through the shared TYPE_ZERO instance and hands an IndexedRunnable to the executor
 * from AppContextProvider. Failures there and in normalizeValueToSum go to ExceptionGuard rather
 * than to the caller. Validation runs top-down: media content checks its list, and each item
 * dispatches to the photo or video checks, with problems surfacing as AppRuntimeException or
 * IllegalStateException. The instance's type selects which flag getConfigValue reads, and the
 * remaining members supply components, callbacks and installation identifiers.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import java.io.IOException
import java.text.NumberFormat
import java.text.ParseException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import java.util.regex.Pattern

class FacebookSharer(val type: Int) : ComponentCreator, ConfigValueSupplier {

    companion object {

        /**
         * Maps a protocol name to HttpProtocol by exact, case-sensitive match on six known
         * strings. Anything else becomes HTTP_3 when TextMatching.startsWith accepts the h3
         * prefix, and otherwise throws IOException. For example "h2" gives HTTP_2, while
         * "HTTP/1.1" matches no exact branch and is then judged by the prefix test alone.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(s: String): HttpProtocol {
            return when (s) {
                "http/1.0" -> {
                    HttpProtocol.HTTP_1_0
                }

                "http/1.1" -> {
                    HttpProtocol.HTTP_1_1
                }

                "h2_prior_knowledge" -> {
                    HttpProtocol.H2_PRIOR_KNOWLEDGE
                }

                "h2" -> {
                    HttpProtocol.HTTP_2
                }

                "spdy/3.1" -> {
                    HttpProtocol.SPDY_3
                }

                "quic" -> {
                    HttpProtocol.QUIC
                }

                else -> {
                    if (!TextMatching.startsWith(
                            s,
                            "h3",
                            false
                        )
                    ) throw IOException(
                        "Unexpected protocol: ".plus(
                            s
                        )
                    ) else HttpProtocol.HTTP_3
                }
            }
        }

        /**
         * Returns at once while ExceptionGuard blocks this class. Otherwise it builds the bundle
         * from the handler and both views and converts its _valueToSum entry in place before the
         * same bundle object is handed to the runnable. Any throwable, including one from execute,
         * goes to ExceptionGuard instead of the caller.
         */
        @JvmStatic
        fun logViewEvent(handler: ActionHandler, view: View, view1: View) {

            if (ExceptionGuard.isBlocked(FacebookSharer::class.java)) {
                return
            }

            try {
                val eventName = handler.eventName
                val viewPool = AuthResetHolder.viewPool
                val bundle: Bundle = ViewPool.buildParameters(handler, view, view1)

                TYPE_ZERO.normalizeValueToSum(bundle)
                AppContextProvider.getExecutor().execute(IndexedRunnable(6, eventName, bundle))

            } catch (th: Throwable) {
                ExceptionGuard.handleThrowable(
                    th,
                    FacebookSharer::class.java
                )
            }


        }

        /**
         * Accepts a video only if it is non-null and its local URL's scheme is content or file,
         * compared ignoring case. A null scheme matches neither and fails with the on-device
         * message.
         */
        @JvmStatic
        fun validateShareVideo(video: VideoMedia?) {

            if (video == null) {
                throw AppRuntimeException("Cannot share a null ShareVideo")
            }
            val localUrl = video.localUrl
            if (localUrl == null) {
                throw AppRuntimeException("ShareVideo does not have a LocalUrl specified")
            } else {
                if (!"content".equals(localUrl.scheme, ignoreCase = true)) {
                    if (!"file".equals(localUrl.scheme, ignoreCase = true)) {
                        throw AppRuntimeException("ShareVideo must reference a video that is on the device")
                    }
                }
            }


        }

        /**
         * Shared instances with types 0 to 3; none of these is among 16 to 22, so getConfigValue
         * on any of them reads the default flag.
         */
        @JvmField
        val TYPE_ZERO: FacebookSharer = FacebookSharer(0)

        @JvmField
        val TYPE_ONE: FacebookSharer = FacebookSharer(1)

        @JvmField
        val TYPE_TWO: FacebookSharer = FacebookSharer(2)

        @JvmField
        val TYPE_THREE: FacebookSharer = FacebookSharer(3)

    }

    /**
     * Reads the flag chosen by type. Types 16, 18 and 21 return a Boolean, 20 returns a Long and
     * 22 a nullable String. Types 17, 19 and every other value return a Long narrowed to Int,
     * which keeps only the low 32 bits, so 4294967297L becomes 1.
     */
    override fun getConfigValue(): Any? {
        when (this.type) {
            16 -> {
                val configKeys = ConfigKeys.all
                val flags = FlagGroup16.instance.supplier.value as FlagGroup16Flags
                val enabled = (FlagGroup16Values.enabled.read() as Boolean)
                return (enabled) as Any
            }

            17 -> {
                val configKeys = ConfigKeys.all
                FlagStore.supplier.get()
                val value = (ConfigFlags.flag17.read() as Long)
                return ((value.toInt()) )
            }

            18 -> {
                val flags = FlagGroup18.instance.supplier.value as FlagGroup18Flags
                val enabled = (FlagGroup18Values.enabled.read() as Boolean)
                return (enabled) as Any
            }

            19 -> {
                val configKeys = ConfigKeys.all
                FlagStore.supplier.get()
                val value = (ConfigFlags.flag19.read() as Long)
                return ((value.toInt()) )
            }

            20 -> {
                val configKeys = ConfigKeys.all
                FlagStore.supplier.get()
                val value = (ConfigFlags.flag20.read() as Long)
                return (value) as Any
            }

            21 -> {
                val configKeys = ConfigKeys.all
                val flags = FlagGroup21.instance.supplier.value as FlagGroup21Flags
                val enabled = (FlagGroup21Values.enabled.read() as Boolean)
                return (enabled) as Any
            }

            22 -> {
                val configKeys = ConfigKeys.all
                FlagStore.supplier.get()
                return (ConfigFlags.flag22.read() as String?)
            }

            else -> {
                val configKeys = ConfigKeys.all
                FlagStore.supplier.get()
                val value = (ConfigFlags.defaultFlag.read() as Long)
                return ((value.toInt()) )
            }
        }
    }

    /**
     * Returns null, as do getExtraData, getIdsForActivity and getMappings below. getScale ignores
     * its argument and returns 1.0, getSupportedFeatures returns an empty list and isSpecialText
     * returns false.
     */
    fun getDefaultCounts(): Array<SparseIntArray>? {
        return null
    }

    fun getExtraData(): Array<SparseIntArray>? {
        return null
    }

    fun getIdsForActivity(activity: Activity): Array<SparseIntArray>? {
        return null
    }

    fun getMappings(): Array<SparseIntArray>? {
        return null
    }

    fun getScale(f: Float): Float {
        return 1.0f
    }

    fun getSupportedFeatures(): List<*> {
        return Collections.EMPTY_LIST
    }

    fun isSpecialText(sequence: CharSequence): Boolean {
        return false
    }

    fun onAttachActivity(activity: Activity) {}

    /**
     * Synchronized on this instance. The first callback stored for a key stays, and later
     * registrations with the same key are ignored.
     */
    @Synchronized
    fun registerCallback(key: Int, callback: RegistryCallback) {
        val callbacks = CallbackRegistry.callbacks
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback)
        }
    }

    /**
     * Replaces a string _valueToSum with a Double. The first run of digits, optionally signed and
     * split by dots or commas, is parsed with the locale of the app's resource configuration. For
     * "USD 1,234.50" the match is "1,234.50", which an en-US locale parses to 1234.5. No match or
     * a ParseException stores 0.0. Then _is_fb_codeless is set to "1" whether or not the key was
     * present.
     */
    fun normalizeValueToSum(bundle: Bundle) {

        if (ExceptionGuard.isBlocked(this)) {
            return
        }

        try {
            val string = bundle.getString("_valueToSum")
            if (string != null) {
                val parsedNum = try {
                    val matcher =
                        Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8)
                            .matcher(string)
                    if (matcher.find()) {
                        val result = matcher.group(0)
                        // Falls back to the JVM default locale when the context, resources or
                        // configuration lookup throws or the configuration has no locale.
                        val currentLocale: Locale? = try {
                            val resources: Resources =
                                AppContextProvider.getContext().resources
                            val configuration: Configuration =
                                resources.configuration
                            configuration.locale
                        } catch (e: Exception) {
                            null
                        }
                        val localeToUse = currentLocale ?: Locale.getDefault()
                        NumberFormat.getNumberInstance(localeToUse).parse(result)
                            .toDouble()
                    } else {
                        0.0
                    }
                } catch (unused: ParseException) {
                    0.0
                }
                bundle.putDouble("_valueToSum", parsedNum)
            }
            bundle.putString("_is_fb_codeless", "1")
        } catch (th: Throwable) {
            // A throwable here skips the later bundle writes, so the bundle can be left without
            // _is_fb_codeless.
            ExceptionGuard.handleThrowable(th, this)
        }


    }

    /**
     * Dispatches on the runtime type: photos and videos go to their validators, and any other
     * MediaItem subtype fails with its simple class name in the message.
     */
    fun validateMedia(medium: MediaItem) {
        when (medium) {
            is PhotoMedia -> {
                validatePhoto(medium)
            }

            is VideoMedia -> {
                validateShareVideo(medium)
            }

            else -> {
                throw AppRuntimeException(
                    java.lang.String.format(
                        Locale.ROOT,
                        "Invalid media type: %s",
                        *java.util.Arrays.copyOf(
                            arrayOf<Any>(medium.javaClass.simpleName),
                            1
                        )
                    )
                )
            }
        }
    }

    /**
     * Requires between one and six media. A null or empty list, or a list of seven or more, throws
     * before any item is checked. Each item is cast to MediaItem, so an element of another type
     * fails with ClassCastException.
     */
    fun validateMediaContent(content: MediaContent) {
        val media = content.media as List<*>?
        if (media == null || media.isEmpty()) {
            throw AppRuntimeException("Must specify at least one medium in ShareMediaContent.")
        } else if (media.size <= 6) {
            val it: Iterator<*> = media.iterator()
            while (it.hasNext()) {
                val next = it.next()
                validateMedia(next as MediaItem)
            }
        } else {
            throw AppRuntimeException(
                java.lang.String.format(
                    Locale.ROOT, "Cannot add more than %d media.", *java.util.Arrays.copyOf(
                        arrayOf<Any>(6), 1
                    )
                )
            )
        }
    }

    /**
     * Needs a bitmap or an image URL, and without a bitmap a web URI is rejected.
     */
    fun validatePhoto(photo: PhotoMedia) {

        val bitmap = photo.bitmap
        val imageUrl = photo.imageUrl
        if (bitmap == null && imageUrl == null) {
            throw AppRuntimeException("SharePhoto does not have a Bitmap or ImageUrl specified")
        }

        if (bitmap == null && IoUtils.isWebUri(imageUrl)) {
            throw AppRuntimeException("Cannot set the ImageUrl of a SharePhoto to the Uri of an image on the web when sharing SharePhotoContent")
        }

        // Past the two checks above this condition holds, since a missing bitmap implies a non-web
        // URL. The provider check therefore runs for every photo that got this far.
        if (bitmap != null || !IoUtils.isWebUri(imageUrl)) {
            val context = AppContextProvider.getContext()
            val appId = AppContextProvider.getAppId()
            val packageManager = context.packageManager
            if (packageManager != null) {
                // The authority is the fixed provider prefix followed by the app id. If the
                // package manager resolves no provider for it, this throws IllegalStateException;
                // a null package manager skips the check entirely.
                val authority = "com.facebook.app.FacebookContentProvider".plus(
                    appId
                )
                if (packageManager.resolveContentProvider(
                        authority,
                        0
                    ) == null
                ) {
                    throw IllegalStateException(
                        java.lang.String.format(
                            "A ContentProvider for this app was not set up in the AndroidManifest.xml, please add %s as a provider to your AndroidManifest.xml file. See https://developers.facebook.com/docs/sharing/android for more info.",
                            *java.util.Arrays.copyOf(
                                arrayOf<Any>(authority),
                                1
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Delegates all checks to ContentValidation, passing this instance along; nothing is displayed
     * here.
     */
    fun showShareDialog(content: SharedContent) {
        ContentValidation.validate(content, this)
    }

    /**
     * The video is always checked. A preview photo goes through the same photo and provider checks
     * only when one is set.
     */
    fun validateVideoContent(content: VideoContent) {
        FacebookSharer.validateShareVideo(content.video)
        val previewPhoto = content.previewPhoto
        if (previewPhoto != null) {
            validatePhoto(previewPhoto)
        }

    }

    /**
     * Fetches the Executor registered under ExecutorQualifier from the container and wraps it with
     * DispatcherFactory.fromExecutor. The cast fails if the lookup returns anything other than an
     * Executor.
     */
    override fun createComponent(container: MediaHolder): Any {
        val executor = container.get(
            Descriptor(
                ExecutorQualifier::class.java,
                Executor::class.java
            )
        );
        return DispatcherFactory.fromExecutor((executor as Executor));
    }

    /**
     * Wraps the executor in a single CallbackExecutorAdapterFactory and returns it as an immutable
     * one-element list.
     */
    fun createComponents(executor: Executor): List<*> {
        return Collections.singletonList(
            CallbackExecutorAdapterFactory(
                executor
            )
        )
    }

    /**
     * Awaits the token and then the id, one after the other. Each fetch, including its cast to
     * InstallationsClient, sits in its own try, so a failure is logged and replaced by an empty
     * string and the result is always built. SessionSettingsResult takes the id first and the
     * token second.
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): SessionSettingsResult {
        val token = try {
            ((installations as InstallationsClient).fetchToken().await() as TokenResult).token
        } catch (e: Exception) {
            io.sentry.android.core.p0.k(
                "InstallationId",
                "Error getting authentication token.",
                e
            )
            ""
        }
        val id = try {
            (installations as InstallationsClient).fetchId().await() as String
        } catch (e2: Exception) {
            io.sentry.android.core.p0.k(
                "InstallationId",
                "Error getting Firebase installation id .",
                e2
            )
            ""
        }
        return SessionSettingsResult(id, token)
    }

}
