package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The Facebook SDK's crash shield under the names its callers use. An object (a class or an
 * instance) that has thrown once is marked crashing, and guarded code then skips it. The short
 * names a and b are the same calls as handle and isDisabled.
 */
object ExceptionGuard {
    @JvmStatic
    fun isCrashing(o: Any?): Boolean = o != null && CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun isDisabled(o: Any?): Boolean = isCrashing(o)

    @JvmStatic
    fun isBlocked(o: Any?): Boolean = isCrashing(o)

    @JvmStatic
    fun b(o: Any?): Boolean = isCrashing(o)

    @JvmStatic
    fun handle(t: Throwable?, o: Any) {
        CrashShieldHandler.handleThrowable(t, o)
    }

    @JvmStatic
    fun handleThrowable(t: Throwable?, o: Any) = handle(t, o)

    @JvmStatic
    fun a(t: Throwable?, o: Any) = handle(t, o)
}
