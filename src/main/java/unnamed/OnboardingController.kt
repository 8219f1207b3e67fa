package unnamed

import org.koin.androidx.scope.ScopeActivity

/**
 * Base of the activities whose screens call the API. The request helper ([CouponService]) reports
 * through it: no connection, service unavailable (HTTP 503) and error messages. A Koin scope
 * activity: the onboarding module's definitions live in its scope.
 */
abstract class OnboardingController : ScopeActivity() {

   /** Whether [setLoadingVisible] shows an overlay at all. */
   open val isLoadingSupported: Boolean = true

   abstract fun setLoadingVisible(visible: Boolean)

   abstract fun navigateToNoConnection()

   abstract fun showServiceUnavailable()

   abstract fun showToast(message: Int)

   fun showNoConnection() {
      navigateToNoConnection()
   }

   fun showError(message: Int) {
      showToast(message)
   }
}
