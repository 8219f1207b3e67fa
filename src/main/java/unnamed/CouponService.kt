package unnamed

import com.google.gson.Gson
import com.renmetra.app.api.data.response.ErrorResponse
import com.renmetra.app.util.dns.Dns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs API calls for a screen: each call goes through [ApiCallHandler], which turns failures into
 * notices on [onboarding] (when there is one) or into [onExpiredToken] when the token has expired.
 */
class CouponService(
   private val onboarding: OnboardingController?,
   @JvmField val session: SessionProvider,
   private val onExpiredToken: Function0<*>?
) : KoinComponent {

   private val apiClient: ApiClient by inject()

   private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

   fun getScope(): ApiService = apiClient.service

   fun getDns(): Dns = apiClient.dns

   fun getGson(): Gson = apiClient.gson

   fun getOnboarding(): OnboardingController? = onboarding

   fun onTokenExpired() {
      onExpiredToken?.invoke()
   }

   /**
    * Runs [block] against the API and hands its result to [onSuccess] on the main thread.
    * [shouldHandle] gets HTTP errors first; when it returns true no message is shown.
    */
   fun launch(
      block: suspend (ApiService) -> Any?,
      onSuccess: (Any?) -> Any?,
      shouldHandle: (Int, ErrorResponse?) -> Boolean = { _, _ -> false },
      extras: Map<String, String>? = null,
      isRetryable: Boolean = true
   ): Job = coroutineScope.launch {
      ApiCallHandler(block, this@CouponService, { onSuccess(it) }, isRetryable, shouldHandle, extras).invoke()
   }

   companion object {
      /**
       * Java entry point. [mask] marks the parameters left at their defaults: bit 2 [shouldHandle],
       * bit 3 [extras], bit 4 isRetryable (true).
       */
      @JvmStatic
      fun launch(
         service: CouponService,
         block: Function2<ApiService, Continuation<Any?>, Any?>,
         onSuccess: Function1<Any?, Any?>,
         shouldHandle: Function2<Int, ErrorResponse?, Boolean>?,
         extras: Map<String, String>?,
         mask: Int
      ): Job {
         val call: suspend (ApiService) -> Any? = { api ->
            suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(api, continuation) }
         }
         val handler: (Int, ErrorResponse?) -> Boolean =
            if (mask and 4 != 0 || shouldHandle == null) { _, _ -> false } else { code, error -> shouldHandle.invoke(code, error) }
         return service.launch(call, { onSuccess.invoke(it) }, handler, if (mask and 8 != 0) null else extras, true)
      }
   }
}
