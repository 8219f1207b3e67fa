/*
 * Provides an abstract base for member-like descriptors whose subclasses supply the annotated
 * element, name, type, spec and field values, plus a companion of shared pools and static helpers.
 * createBinding is the only concrete instance logic: it resolves a value and pairs it with the
 * helper that withField returns. The companion covers hex encoding, array widening,
 * coroutine-context key helpers, cached navigator-name lookup, reflective module loading, stream
 * reading and a timeout path. In that path, withTimeoutOrNull builds a TimeoutJob and hands it to
 * runWithTimeout, which schedules the timeout before starting the block.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.Serializable
import java.lang.annotation.Annotation
import java.lang.reflect.AnnotatedElement
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class AbstractTypeHelper(@JvmField val kind: Int) : StartStopListener {
    /**
     * The flag is ignored, so every instance built this way has kind 3.
     */
    constructor(flag: Boolean) : this(3)

    abstract fun getAnnotatedElement(): AnnotatedElement
    abstract fun getAnnotation(annotationType: Class<Annotation>?): Annotation
    abstract fun getName(): String
    abstract fun getType(): Class<*>
    abstract fun getSpec(): MemberSpec
    abstract fun getFieldValue(fieldType: Class<*>?): FieldValue
    abstract fun withField(fieldType: Class<*>?, field: FieldValue): AbstractTypeHelper
    override fun onStart() {}
    override fun onStop() {}

    /**
     * The value is resolved once and used twice: it is stored in the result and also passed to
     * withField for the element's type, all tagged with 8.
     */
    fun createBinding(element: MemberSpec, targetType: ValueResolver, source: BindingOptions): TaggedResult {
        val annotationValue = targetType.resolve(element, source)
        return TaggedResult(8, annotationValue, withField(element.type, annotationValue))
    }

    override fun hashCode(): Int {
        // Only kind 11 gives value-like hashing and naming, so two kind-11 instances of the same
        // subclass hash equally; other kinds keep identity behaviour.
        if (kind != 11) return super.hashCode()
        return toString().hashCode()
    }

    override fun toString(): String {
        if (kind != 11) return super.toString()
        return this::class.simpleName!!
    }

    companion object {
        @JvmField val SMALL_POOL = ObjectPool(4)
        @JvmField val LARGE_POOL = ObjectPool(5)
        @JvmField val BUFFER_CACHE = BufferCache<Any>(5)

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            // The capacity is two characters per byte, and "%02x" pads each byte, so byte 10 gives
            // "0a" and byte -1 gives "ff".
            val sb: StringBuilder = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                sb.append(java.lang.String.format("%02x", bytes[i]))
            }
            return sb.toString()
        }

        @JvmStatic
        fun toLongArray(obj: Serializable?): LongArray? {
            if (obj is IntArray) {
                // An IntArray is widened into a new array, a LongArray comes back as the same
                // instance, and anything else, including null, gives null.
                return LongArray(obj.size, { i -> obj.get(i).toLong() })
            } else if (obj is LongArray) {
                return obj as LongArray
            }
            return null
        }

        @JvmStatic
        fun filterByKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Returns the element only when its key matches, as a single element's key lookup
            // would.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun excludeByKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // This is the key-removal counterpart: a matching key leaves an empty context, and any
            // other key keeps the element.
            if (element.key == key) {
                return EmptyCoroutineContext
            }
            return element
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val names = NavigatorRegistry.annotationNames
            // Names are cached in the registry map after the first annotation read, so reflection
            // runs once per class.
            var name: String? = names.get(navigatorClass) as String?
            if (name == null) {
                val annotation: NavigatorNameAnnotation? = navigatorClass.getAnnotation(NavigatorNameAnnotation::class.java)
                name = if (annotation != null) (annotation as NavigatorNameAnnotation).value else null
                // A missing annotation and an empty name both throw, and neither case is cached.
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName())
                }
                names.put(navigatorClass, name)
            }
            return name
        }

        // Any instance that loads is rejected, so this only returns by throwing.
        @JvmStatic
        fun instantiateModule(className: String) {
            var clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class is reported as an IllegalArgumentException that keeps the cause.
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any
            try {
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e2: InstantiationException) {
                // throwModuleError always throws, wrapping the reflective failure together with
                // the class, so the line after it never runs.
                throwModuleError(clazz, e2)
                throw null as Throwable
            } catch (e3: IllegalAccessException) {
                throwModuleError(clazz, e3)
                throw null as Throwable
            } catch (e4: NoSuchMethodException) {
                throwModuleError(clazz, e4)
                throw null as Throwable
            } catch (e5: InvocationTargetException) {
                throwModuleError(clazz, e5)
                throw null as Throwable
            }
            throw RuntimeException("Expected instanceof GlideModule, but found: " + module)
        }

        @JvmStatic
        fun foldWith(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // An empty context short-cuts to the element alone; otherwise the context is folded
            // starting from the element with KoinDefinitions(21) as the operation.
            if (context === EmptyCoroutineContext) return element
            return context.fold<Any?>(element, KoinDefinitions(21)) as CoroutineContext
        }

        @JvmStatic
        fun readCharPair(i: Int, s: String): Int {
            // Combines two chars as first*128 + second, so codes 1 and 2 give 130; i+1 must be
            // inside the string.
            return (s.get(i).toInt() shl 7) + s.get(i + 1).toInt()
        }

        @JvmStatic
        fun readAllBytes(stream: InputStream): ByteArray {
            // The buffer starts at least at 8192 bytes, or larger when available() reports more;
            // reading goes on in 8192-byte chunks until read returns a negative count, and the
            // stream is left open.
            val byteArrayOutputStream = ByteArrayOutputStream(Math.max(8192, stream.available()))
            val bArr = ByteArray(8192)
            var read = stream.read(bArr)
            while (true) {
                val i = read
                if (i < 0) {
                    return byteArrayOutputStream.toByteArray()
                }
                byteArrayOutputStream.write(bArr, 0, i)
                read = stream.read(bArr)
            }
        }

        @JvmStatic
        fun runWithTimeout(timeoutJob: TimeoutJob, block: Function2<Any?, Any?, Any?>): Any? {
            // The timeout is scheduled on the delay of the parent's context, with the job itself
            // as the task to run.
            val handle = ResultUtils.delayOf(timeoutJob.parent.context)
                    .scheduleTimeout(timeoutJob.timeMillis, timeoutJob, timeoutJob.jobContext)
            // A CompletionDisposer holding the scheduled handle is attached to the job's
            // completion before the block starts.
            JobHelpers.invokeOnCompletion(timeoutJob, true, CompletionDisposer(1, handle))
            return ViewBinder2.startUndispatched(timeoutJob, false, timeoutJob, block)
        }

        @JvmStatic
        fun throwModuleError(className: Class<*>?, itemName: ReflectiveOperationException?) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for " + className, itemName)
        }

        @JvmStatic suspend fun withTimeoutOrNull(timeoutMillis: Long, block: TimedBlock): Any? {
            // A non-positive timeout returns null at once without running the block.
            if (timeoutMillis <= 0) return null
            var timer: TimeoutJob? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val job = TimeoutJob(timeoutMillis, continuation)
                    // The job is kept so the catch can tell this call's timeout apart from one
                    // raised by a nested call.
                    timer = job
                    runWithTimeout(job, block)
                }
            } catch (e: TimeoutSignal) {
                // Only the timeout raised by this call turns into a null result.
                if (e.coroutine === timer) return null
                throw e
            }
        }
    }
}
