package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renmetra.make.money.R

/**
 * Opens the Tos screen of the onboarding graph; no arguments.
 */
class ShowTosDirections : NavDirections {
   override val actionId: Int = R.id.showTosAction

   override val arguments: Bundle = Bundle()

   override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

   override fun hashCode(): Int = 31 + actionId

   override fun toString(): String = "ShowTosDirections(actionId=$actionId)"
}
