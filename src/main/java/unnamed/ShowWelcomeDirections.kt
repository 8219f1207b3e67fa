/*
 * Hands the NavController the showWelcomeAction id and a new, empty Bundle for each instance, with
 * equality by class alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renmetra.make.money.R

/**
 * Opens the Welcome screen of the onboarding graph; no arguments.
 */
class ShowWelcomeDirections : NavDirections {
   override val actionId: Int = R.id.showWelcomeAction

   override val arguments: Bundle = Bundle()

   override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

   /**
    * Derived only from the fixed actionId, so all instances, which equals treats as equal, share
    * one hash.
    */
   override fun hashCode(): Int = 31 + actionId

   override fun toString(): String = "ShowWelcomeDirections(actionId=$actionId)"
}
