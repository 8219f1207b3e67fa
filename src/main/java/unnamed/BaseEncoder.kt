/*
 * Defines an abstract encoder that implements both Encoder and CompositeEncoder, writing
 * structures with the same object. It refuses every primitive value by default. Each indexed
 * element writer first calls beginElement and then the matching single-value writer, so a subclass
 * overrides beginElement and the primitives it supports. A second group of methods creates
 * converter and generator objects reflectively through i10.h, using configuration from the
 * abstract hooks. The companion object holds static helpers: color and lightness math, hash
 * bucketing used to filter on attributes, message formatting, resource closing, reflective
 * construction and version strings.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import kotlin.math.pow

abstract class BaseEncoder : Encoder, CompositeEncoder {

    constructor()

    constructor(i: Int)

    /**
     * Each primitive writer below falls back to this, so the uy3 message names the runtime class
     * of both the value and this encoder, for example a Double written to a subclass that does not
     * override h.
     */
    open fun throwNotSupported(value: Any) {
        throw uy3("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * Every indexed writer calls this before its value with the same descriptor and index; the
     * default does nothing, so a subclass tracks the current element here.
     */
    open fun beginElement(descriptor: SerialDescriptor, index: Int) {
    }

    /**
     * Nested structures are written by this same object, so they share its state; a() at the end
     * of a structure does nothing.
     */
    override fun c(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    override fun a(descriptor: SerialDescriptor) {
    }

    open fun lookupOrThrow(type: Class<*>?, message: String?): Any? {
        if (type != null) {
            getProviderInternal().j(type)
        }
        decodeValueInternal(message)
        throw NullPointerException()
    }

    override fun d(
        descriptor: o83,
        index: Int,
        value: Double,
    ) {
        beginElement(descriptor, index)
        h(value)
    }

    /**
     * Null is refused directly with its own uy3 message instead of going through
     * throwNotSupported.
     */
    override fun e() {
        throw uy3("'null' is not supported by default")
    }

    override fun f(descriptor: SerialDescriptor): Boolean = true

    /**
     * The serializer's a receives this encoder, so the output is decided by the serializer
     * together with whichever writers the subclass overrides.
     */
    override fun <T> g(
        serializer: g32<T>,
        value: T,
    ) {
        serializer.a(this, value)
    }

    override fun h(value: Double) {
        throwNotSupported(value)
    }

    override fun i(value: Short) {
        throwNotSupported(value)
    }

    override fun j(value: Byte) {
        throwNotSupported(value)
    }

    override fun k(value: Boolean) {
        throwNotSupported(value)
    }

    override fun l(descriptor: SerialDescriptor): Encoder {
        return this
    }

    override fun m(
        descriptor: SerialDescriptor,
        index: Int,
        value: Boolean,
    ) {
        beginElement(descriptor, index)
        k(value)
    }

    override fun <T> n(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: g32<T>,
        value: T,
    ) {
        beginElement(descriptor, index)
        g(serializer, value)
    }

    override fun o(value: Float) {
        throwNotSupported(value)
    }

    override fun p(
        descriptor: o83,
        index: Int,
        value: Byte,
    ) {
        beginElement(descriptor, index)
        j(value)
    }

    override fun q(value: Char) {
        throwNotSupported(value)
    }

    override fun r(
        descriptor: o83,
        index: Int,
        value: Float,
    ) {
        beginElement(descriptor, index)
        o(value.toFloat())
    }

    override fun s(
        descriptor: o83,
        index: Int,
        value: Short,
    ) {
        beginElement(descriptor, index)
        i(value.toShort())
    }

    override fun t(
        index: Int,
        value: Int,
        descriptor: SerialDescriptor,
    ) {
        beginElement(descriptor, index)
        w(value.toInt())
    }

    override fun u(
        descriptor: SerialDescriptor,
        index: Int,
        value: String,
    ) {
        beginElement(descriptor, index)
        B(value)
    }

    override fun v(
        descriptor: o83,
        index: Int,
        value: Char,
    ) {
        beginElement(descriptor, index)
        q(value.toChar())
    }

    override fun w(value: Int) {
        throwNotSupported(value)
    }

    override fun x(
        descriptor: o83,
        index: Int,
        value: Long,
    ) {
        beginElement(descriptor, index)
        z(value.toLong())
    }

    /**
     * After the element is announced, handling of the possibly null value goes through cu1.l with
     * this encoder instead of straight to g or e.
     */
    override fun <T : Any> y(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: g32<T>,
        value: T?,
    ) {
        beginElement(descriptor, index)
        cu1.l(this, serializer, value)
    }

    override fun z(value: Long) {
        throwNotSupported(value)
    }

    /**
     * Inline element: announces it, then asks l for an encoder for the element's own descriptor;
     * because l returns this by default, the inline value is written by this same encoder.
     */
    override fun A(descriptor: o83, index: Int): Encoder {
        beginElement(descriptor, index)
        return l(descriptor.i(index))
    }

    override fun B(value: String) {
        throwNotSupported(value)
    }

    /**
     * The collection size is ignored, so a collection begins exactly like any other structure,
     * through c.
     */
    override fun C(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        return c(descriptor)
    }

    open fun isEnabled(feature: ts3?): Boolean = true

    /**
     * Accepts a ready gc0 instance or a Class of one. dc0 and any class accepted by i10.t mean no
     * converter and give null. A class that is not a gc0 subtype throws IllegalStateException, as
     * does any other object. A null argument instead hits converterDef!! while the message is
     * being built and throws NullPointerException.
     */
    open fun toConverter(
        converterDef: Any?,
    ): gc0? {
        if (converterDef is gc0) {
            return converterDef
        }
        if (converterDef !is Class<*>) {
            throw IllegalStateException("AnnotationIntrospector returned Converter definition of type ${converterDef!!.javaClass.name}; expected type Converter or Class<Converter> instead")
        }
        val converterClass = converterDef
        // marker classes mean that no converter is set
        if (converterClass != dc0::class.java && !i10.t(converterClass)) {
            if (!gc0::class.java.isAssignableFrom(converterClass)) {
                throw IllegalStateException("AnnotationIntrospector returned Class ${converterClass.name}; expected Class<Converter>")
            }
            // config.h() runs first, then the class is created by i10.h with the config's
            // CAN_OVERRIDE_ACCESS_MODIFIERS setting; instantiateFrom and checkCastable repeat this
            // same sequence.
            val config = getSerializationConfigInternal()
            config.h()
            return i10.h(converterClass, config.k(bf2.CAN_OVERRIDE_ACCESS_MODIFIERS)) as gc0?
        }
        return null
    }

    /**
     * Creates an instance of info.b and returns the result of calling its b with info.d, not the
     * created instance itself.
     */
    open fun instantiateFrom(info: iz2): fz2 {
        val generatorClass = info.b
        val config = getSerializationConfigInternal()
        config.h()
        return (i10.h(generatorClass, config.k(bf2.CAN_OVERRIDE_ACCESS_MODIFIERS)) as fz2).b(info.d)
    }

    open fun checkCastable(info: iz2) {
        val resolverClass = info.c
        val config = getSerializationConfigInternal()
        config.h()
        if (i10.h(resolverClass, config.k(bf2.CAN_OVERRIDE_ACCESS_MODIFIERS)) != null) {
            throw ClassCastException()
        }
    }

    /**
     * Subclasses supply the configuration read by toConverter, instantiateFrom and checkCastable,
     * and the provider and decoding used by lookupOrThrow.
     */
    abstract fun getSerializationConfigInternal(): ze2

    abstract fun getProviderInternal(): jq4

    abstract fun resolveLookupInternal(baseType: sv1, typeId: String, detail: String): pu1

    abstract fun emitRawInternal(typeId: String)

    abstract fun decodeValueInternal(subtypeId: String?): Any?

    companion object {

        @JvmField
        var instance: a31? = null

        @JvmField
        val XYZ_TO_CONE = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
        )

        @JvmField
        val CONE_TO_XYZ = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
        )

        // D65 white point in XYZ
        @JvmField
        val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        @JvmField
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
        )

        @JvmField
        val EMPTY_SERIALIZERS = arrayOf<g32<*>>()

        // Example: ("Bad value", "id") gives "Bad value: id", while a null detail returns the
        // message unchanged; a null message with a detail gives "null: id".
        @JvmStatic
        fun withDetail(message: String?, detail: String?): String? {
            if (detail == null) {
                return message
            }
            return "$message: $detail"
        }

        @JvmStatic
        fun quoteTruncated(value: String?): String {
            if (value == null) {
                return "[N/A]"
            }
            // long values keep only their first and last 500 characters
            return "\"" + (if (value.length > 500) value.substring(0, 500) + "]...[" + value.substring(value.length - 500) else value) + "\""
        }

        // The key is checked first, so when both are null the message reports the null key.
        @JvmStatic
        fun requireEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        // Without a cause the object is closed directly and any exception propagates. With a
        // cause, the object goes to ne4.k, and anything it throws is attached to cause as
        // suppressed, so the original failure is the one the caller sees.
        @JvmStatic
        fun closeWithCause(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    if (closeable is AutoCloseable) {
                        closeable.close()
                        return
                    }
                    if (closeable is ExecutorService) {
                        il0.c(closeable)
                        return
                    }
                    if (closeable is TypedArray) {
                        closeable.recycle()
                        return
                    }
                    if (closeable is MediaMetadataRetriever) {
                        closeable.release()
                        return
                    }
                    if (closeable is MediaDrm) {
                        closeable.release()
                        return
                    }
                    if (closeable is DrmManagerClient) {
                        closeable.release()
                        return
                    }
                    if (closeable !is ContentProviderClient) {
                        throw IllegalArgumentException()
                    }
                    closeable.release()
                    return
                }
                try {
                    ne4.k(closeable)
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        // Only a public, declared no-argument constructor is accepted. A missing one is wrapped
        // with its NoSuchMethodException as cause, and a non-public one throws RuntimeException
        // with no cause. The result must be a dz4, or the cast throws ClassCastException.
        @JvmStatic
        fun createInstance(modelClass: Class<*>): dz4 {
            val declaredConstructor: Constructor<*>
            try {
                declaredConstructor = modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                val created = declaredConstructor.newInstance()
                return created!! as dz4
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        // Example: count 4 gives [0.25, 0.25, 0.25, 0.25]; zero or a negative count gives an empty
        // list. With count 3 each entry is the float nearest one third.
        @JvmStatic
        fun equalWeights(count: Int): List<Float> {
            if (count <= 0) {
                return emptyList()
            }
            val weight = 1.0f / count
            val weights = ArrayList<Float>(count)
            for (index in 0 until count) {
                weights.add(weight)
            }
            return weights
        }

        // A null key means "id". A non-null override wins over the default, and a key missing from
        // both maps gives an empty value, so the result is never built with a null value.
        @JvmStatic
        fun resolveAttribute(attributeKey: String?, defaults: HashMap<String, *>, overrides: Map<String, *>): t33 {
            var key = attributeKey
            if (key == null) {
                key = "id"
            }
            val value: String = if (overrides[key] != null) {
                contentOf(overrides[key] as hf1?)
            } else if (defaults[key] != null) {
                contentOf(defaults[key] as hf1?)
            } else {
                ""
            }
            return t33(key, value)
        }

        // Hashes the value with the seed into a number in [0, 1)
        @JvmStatic
        fun hashBucket(stringValue: String, hashVersion: Int?, seed: String?): Float? {
            // Version 1 hashes value followed by seed; version 2 hashes seed followed by value and
            // then hashes that result's q() again. The two results are divided by 1000 and 10000
            // respectively. A null version or any other number returns null.
            if (hashVersion != null) {
                if (hashVersion == 1) {
                    return pc(29).t(stringValue + seed).m(zo(1000)).q().toFloat() / 1000.0f
                }
                if (hashVersion == 2) {
                    val firstHash = pc(29).t(seed + stringValue)
                    return pc(29).t(firstHash.q()).m(zo(10000)).q().toFloat() / 10000.0f
                }
            }
            return null
        }

        // Converts an L* lightness to an opaque ARGB gray
        @JvmStatic
        fun argbFromLightness(lightness: Float): Int {
            // Inputs below 1 and above 99 return fixed colors without any computation.
            if (lightness < 1.0f) {
                return -16777216
            }
            if (lightness > 99.0f) {
                return -1
            }
            // Y uses the cube only when lightness exceeds 8, and X and Z use the cube test on fy.
            // All three are scaled by WHITE_POINT_D65 before f40.a. Example: lightness 50 gives fy
            // 0.5690 and Y 0.1842 × 100 = 18.42, X 0.1842 × 95.047 = 17.51 and Z 0.1842 × 108.883
            // = 20.06.
            val fy = (lightness + 16.0f) / 116.0f
            val yNormalized = if (lightness > 8.0f) fy * fy * fy else lightness / 903.2963f
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856452f
            val xNormalized = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val zNormalized = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            val whitePoint = WHITE_POINT_D65
            return f40.a(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2])
        }

        // True when an attribute of some filter is missing or falls outside all of its ranges
        @JvmStatic
        fun isExcludedByFilters(filters: List<ve1>?, overrides: HashMap<String, *>, context: dy0): Boolean {
            // Null or empty filters exclude nothing. The first filter that fails returns true, so
            // all filters must pass for a false result.
            if (filters != null && !filters.isEmpty()) {
                for (filter in filters) {
                    var attribute = filter.c
                    if (attribute == null) {
                        attribute = "id"
                    }
                    // The attribute is read from context.b.a, with "id" when the filter names
                    // none. A gf1 element, an element whose y30.v is not an m02, or empty content
                    // fails the filter without hashing.
                    val element = df2.m(context.b.a, attribute) as hf1?
                    if (element !is gf1 && y30.v(element) is m02) {
                        val value = contentOf(element)
                        if (value.length != 0) {
                            // A missing hash version means 2. Each range is half-open: a bucket of
                            // 0.42 passes with range (0, 0.5) but fails with (0.5, 1), and null
                            // ranges are skipped.
                            val bucket = hashBucket(value, filter.d ?: 2, filter.a)
                            if (bucket != null && (filter.b as List<t33?>).any {
                                    it != null && bucket >= (it.a as Number).toFloat() && bucket < (it.b as Number).toFloat()
                                }) {
                                continue
                            }
                        }
                    }
                    return true
                }
            }
            return false
        }

        // sRGB component to linear value in 0..100
        @JvmStatic
        fun linearized(component: Int): Float {
            // Examples: component 0 gives 0 and 255 gives 100. Component 10 normalizes to 0.0392,
            // which is at or below 0.04045, so it takes the linear branch: 0.0392 / 12.92 × 100 ≈
            // 0.30.
            val normalized = component / 255.0f
            return (if (normalized <= 0.04045f) normalized / 12.92f else ((normalized + 0.055f) / 1.055f).pow(2.4f)) * 100.0f
        }

        // The event is named mobile_data_limiting_on or mobile_data_limiting_off. The limit and
        // location are sent only when enabled; otherwise the bundle is null.
        @JvmStatic
        fun logDataLimiting(analytics: j5, enabled: Boolean, limit: Long, location: String?) {
            val state = if (enabled) "on" else "off"
            val params: Bundle?
            if (enabled) {
                params = Bundle()
                params.putLong("data_limit", limit)
                params.putString("data_limit_location", location)
            } else {
                params = null
            }
            analytics.a("mobile_data_limiting_" + state, params)
        }

        @JvmStatic
        fun toSortableVersion(version: String): String {
            // A leading "v" and everything from "+" are stripped, then the version is split on "-"
            // and ".". Example: "v1.2.3+build" gives parts 1, 2, 3; a three-part version gets "~"
            // as a fourth part, while "1.2.3-beta" already has four and gets none. Each part then
            // passes through p31(4) before being joined with "-".
            val cleaned = Regex("^v|\\+.*$").replace(version, "")
            var parts = Regex("[-.]").split(cleaned)
            if (parts.size == 3) {
                val padded = ArrayList(parts)
                padded.add("~")
                parts = padded
            }
            return parts.joinToString("-", transform = p31(4))
        }

        // The task's state comes from tw.g. A failure from h(state) is passed on wrapped by zb.j,
        // and otherwise j(state) is passed on as the result.
        @JvmStatic
        fun resumeTask(task: tw<*>, continuation: ub0<Any?>, undispatched: Boolean) {
            val state = tw.g.get(task)
            val exception = task.h(state)
            val result: Any? = if (exception != null) {
                zb.j(exception)
            } else {
                task.j(state)
            }
            // On this path the delegate is resumed directly, inside the context value installed by
            // yg3.y. That value is put back with yg3.v on both success and throw, unless a
            // completion exists whose c0() is false.
            if (undispatched) {
                val dispatched = continuation as hq0<Any?>
                val delegate = dispatched.e
                val countOrElement = dispatched.g
                val context = delegate.g()
                val oldValue = yg3.y(context, countOrElement)
                val completion: ps4? = if (oldValue !== yg3.b) {
                    w65.v(delegate, context, oldValue)
                } else {
                    null
                }
                try {
                    delegate.b(result)
                } catch (e: Throwable) {
                    if (completion == null || completion.c0()) {
                        yg3.v(context, oldValue)
                    }
                    throw e
                }
                if (completion != null && !completion.c0()) {
                    return
                }
                yg3.v(context, oldValue)
                return
            }
            continuation.b(result)
        }

        @JvmStatic
        fun reportMissingFields(seenMask: Int, expectedMask: Int, descriptor: SerialDescriptor) {
            val missingFields = ArrayList<String>()
            // Bits expected but not seen are the missing fields. Example: seen 0b101 and expected
            // 0b111 give missing 0b010, so only index 1 is named. ushr moves a zero into the top
            // bit, so all 32 bits are checked once, sign bit included. The method always throws
            // wl2.
            var missingMask = seenMask.inv() and expectedMask
            for (index in 0 until 32) {
                if ((missingMask and 1) != 0) {
                    missingFields.add(descriptor.g(index))
                }
                missingMask = missingMask ushr 1
            }
            val serialName = descriptor.a()
            val message = if (missingFields.size == 1) {
                "Field '" + missingFields[0] + "' is required for type with serial name '" + serialName + "', but it was missing"
            } else {
                "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing"
            }
            throw wl2(missingFields, message, null)
        }

        @JvmStatic
        fun contentOf(element: hf1?): String {
            if (element is ef1) {
                return element.a
            }
            return (if (element != null) y30.v(element) else null).toString()
        }

        // Formats the value as unsigned in the given radix
        @JvmStatic
        fun ulongToString(radix: Int, value: Long): String {
            // Negative values are read as unsigned: halving with ushr first keeps the division in
            // range. The remainder is then one digit below radix, so appending it completes the
            // number.
            if (value >= 0L) {
                return value.toString(radix)
            }
            val divisor = radix.toLong()
            // Example: -1 in radix 10 gives quotient 1844674407370955160 and remainder 15, which
            // is corrected to 5 and 1844674407370955161, printing 18446744073709551615.
            var quotient = (value ushr 1) / divisor shl 1
            var remainder = value - quotient * divisor
            if (remainder >= divisor) {
                remainder -= divisor
                quotient += 1L
            }
            return quotient.toString(radix) + remainder.toString(radix)
        }

        // Relative luminance of L* 50
        @JvmStatic
        fun midLightnessY(): Float {
            // (66 / 116)³ × 100 ≈ 18.42, the same Y that argbFromLightness computes for lightness
            // 50.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }
    }
}
