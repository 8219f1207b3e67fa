package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renmetra.app.ui.onboarding.OnboardingCarouselFragment

/**
 * End of a carousel page's progress bar: a bar that filled (not cancelled) moves the carousel on
 * to the next page while auto-scrolling is on; the last page stays.
 */
class ProgressEndListener(
    private val state: AnimationState,
    private val fragment: OnboardingCarouselFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        state.cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (state.cancelled || !fragment.isAutoScrollEnabled) return
        if (fragment.currentPage >= fragment.lastPageIndex) return
        val pager = fragment.binding?.startViewPager as ViewPager2? ?: return
        pager.currentItem = fragment.currentPage + 1
    }
}
