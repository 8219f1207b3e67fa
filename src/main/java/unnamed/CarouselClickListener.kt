package unnamed

import android.view.View
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.renmetra.app.ui.onboarding.OnboardingCarouselFragment
import com.renmetra.make.money.R

/**
 * The carousel's buttons by kind: 0 "create account" on the last page and 3 the login link open
 * the sign-in sheet, 1 "close" on the last page leaves onboarding for the main screen, 2 "next"
 * turns to the next page.
 */
class CarouselClickListener(private val fragment: OnboardingCarouselFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0, 3 -> fragment.carouselController.open()
            1 -> {
                Navigation.findNavController(view).navigate(R.id.openBottomNavigationActivity)
                fragment.activity?.finishAffinity()
            }
            else -> {
                val pager = fragment.binding?.startViewPager as ViewPager2? ?: return
                pager.currentItem = pager.currentItem + 1
            }
        }
    }
}
