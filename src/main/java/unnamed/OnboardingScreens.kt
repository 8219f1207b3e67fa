package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The carousel's nav arguments (the onboarding screens share one arguments class). */
typealias CarouselViewModel = OnboardingViewModel

/** The single screen's nav arguments. */
typealias SingleViewModel = OnboardingViewModel

/**
 * The carousel's nav-args lazy as its page listener reads it: the arguments built from the
 * fragment's bundle on first use.
 */
class LazyViewModel(fragment: Fragment) : Lazy<OnboardingViewModel> by ViewModelDelegate(
    19,
    OnboardingViewModel::class,
    { fragment.arguments ?: Bundle() }
)

/** Logs a screen view by name. */
fun AnalyticsHelper.logScreenView(screenName: String) {
    AnalyticsExtensions.logScreen(this, screenName)
}
