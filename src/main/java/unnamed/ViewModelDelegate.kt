package unnamed

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * The screens' nav-args lazy (navArgs()): builds the args class with its static
 * `fromBundle(Bundle)` from the bundle [argumentProducer] gives, and builds it again only when
 * that bundle changes. [kind] tells the merged lambdas apart and is not read.
 */
class ViewModelDelegate<T : Any>(
    @JvmField val kind: Int,
    @JvmField val navArgsClass: KClass<T>,
    @JvmField val argumentProducer: Function0<Bundle>
) : Lazy<T> {

    private var cached: T? = null
    private var cachedArguments: Bundle? = null

    override val value: T
        get() {
            val arguments = argumentProducer.invoke()
            val current = cached
            if (current != null && arguments === cachedArguments) return current
            val method = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
            @Suppress("UNCHECKED_CAST")
            val args = method.invoke(null, arguments) as T
            cached = args
            cachedArguments = arguments
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
