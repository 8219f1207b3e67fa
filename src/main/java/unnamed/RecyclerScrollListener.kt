package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.renmetra.app.ui.onboarding.OnboardingCarouselFragment

/**
 * Touches on the carousel's pages: while a finger is down the page's progress stops (a swipe),
 * and it goes on where it was when the finger lifts.
 */
class RecyclerScrollListener(private val fragment: OnboardingCarouselFragment) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                fragment.isSwiping = true
                fragment.progressAnimator?.pause()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fragment.isSwiping = false
                if (!fragment.isPageChanging) fragment.progressAnimator?.resume()
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
