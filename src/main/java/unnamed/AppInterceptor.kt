package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The updater client's interceptor. Nothing in its callers says what it adds, so requests go
 * through as they are.
 */
class AppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
