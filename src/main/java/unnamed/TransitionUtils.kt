package unnamed

import android.view.View
import android.view.animation.CycleInterpolator
import androidx.transition.AutoTransition
import androidx.transition.Transition

/**
 * Animations of the sign-in forms: the transition their layout changes run with, and the short
 * horizontal shake of a field that has an error.
 */
object TransitionUtils {
   @JvmStatic
   fun transitionSet(): Transition = AutoTransition().setDuration(200L)

   /** Shakes [view] sideways a few times, ending where it started. */
   @JvmStatic
   fun animateTransitions(view: View) {
      view.animate().cancel()
      view.translationX = 0f
      view.animate()
         .translationX(8f * view.resources.displayMetrics.density)
         .setInterpolator(CycleInterpolator(3f))
         .setDuration(400L)
         .withEndAction { view.translationX = 0f }
         .start()
   }
}
