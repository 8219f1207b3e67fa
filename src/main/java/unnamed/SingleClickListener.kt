package unnamed

import android.view.View
import androidx.navigation.Navigation
import com.renmetra.app.ui.onboarding.OnboardingSingleFragment
import com.renmetra.make.money.R

/**
 * The single onboarding screen's buttons by kind: 0 the action button while login is offered and
 * 2 the login link open the sign-in sheet; 1 the action button without login and 3 the close
 * button leave onboarding for the main screen.
 */
class SingleClickListener(private val fragment: OnboardingSingleFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0, 2 -> fragment.controller.open()
            else -> {
                Navigation.findNavController(view).navigate(R.id.openBottomNavigationActivity)
                fragment.activity?.finishAffinity()
            }
        }
    }
}
