/*
 * Looks up the fragments inside the onboarding navigation host and assigns p0 on one of them a
 * lambda that calls OnboardingActivity.showTooManyDevices with onboardingActivity. A mode of 0
 * targets the login fragment and any other value targets the registration fragment.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import com.renmetra.app.ui.login.LoginFragment
import com.renmetra.app.ui.onboarding.OnboardingActivity
import com.renmetra.app.ui.registration.RegistrationFragment
import com.renmetra.make.money.R

class OnboardingFragmentDispatcher(
    val activity: OnboardingActivity,
    val onboardingActivity: OnboardingActivity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // 0: hook the login screen, anything else: the registration screen
            0 -> {
                // The cast throws if no fragment has this id or it is not a NavHostFragment, so
                // the host must already exist when run is called.
                val navHostFragment: NavHostFragment =
                    activity.supportFragmentManager.findFragmentById(R.id.onboardingNavHostFragment) as NavHostFragment
                val navChildFragments = navHostFragment.childFragmentManager.fragments
                // Only the first matching fragment is changed; if none is attached, nothing
                // happens.
                for (fragment in navChildFragments) {
                    if (fragment is LoginFragment) {
                        // The lookup uses activity, but the lambda captures onboardingActivity.
                        fragment.p0 = { OnboardingActivity.showTooManyDevices(onboardingActivity) }
                        break
                    }
                }
            }
            else -> {
                val navHostFragment: NavHostFragment =
                    activity.supportFragmentManager.findFragmentById(R.id.onboardingNavHostFragment) as NavHostFragment
                val navChildFragments = navHostFragment.childFragmentManager.fragments
                for (fragment in navChildFragments) {
                    if (fragment is RegistrationFragment) {
                        fragment.p0 = { OnboardingActivity.showTooManyDevices(onboardingActivity) }
                        break
                    }
                }
            }
        }
    }
}
