package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renmetra.make.money.R

/**
 * "Get started" at the end of the start pager in the flow without the sign-in sheet: opens the
 * sign-up screen of the onboarding graph and clears the screens behind it; no arguments.
 */
class OnboardingDirections : NavDirections {
   override val actionId: Int = R.id.openRegistrationAndClearStackAction

   override val arguments: Bundle = Bundle()

   override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

   override fun hashCode(): Int = 31 + actionId

   override fun toString(): String = "OnboardingDirections(actionId=$actionId)"
}
