/*
 * Inflates the registration layout and gathers its views into a RegistrationBinding that exists
 * only between onCreateView and onDestroyView. Callers drive the screen through these members:
 * onSuccess runs onDone, and showError and showMessage update the gift-code status row. When no
 * binding exists, messages fall back to a Toast so they still reach the user.
 */
package com.renmetra.app.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.renmetra.make.money.R
import unnamed.RegistrationBinding

/**
 * Sign-up screen of the onboarding graph (openRegistrationAndClearStackAction). Its Koin scope
 * holds the CouponService and the RegistrationViewModel; their results come back through the
 * members below (ModuleLambda2 kinds 24 to 29, DispatchFunction kind 28, ModuleLambda kind 0),
 * and OnboardingFragmentDispatcher sets [p0] to the activity's too-many-devices card.
 */
class RegistrationFragment : Fragment() {

    /**
     * Exposed as a plain field for Java callers; null before onCreateView and after onDestroyView.
     */
    @JvmField
    var binding: RegistrationBinding? = null

    fun getBinding(): RegistrationBinding? = binding

    /** Shows the too-many-devices card; set by OnboardingFragmentDispatcher. */
    var p0: () -> Unit = {}

    /** Run once the account exists: the dashboard opens and the onboarding task closes. */
    @JvmField
    var onDone: () -> Unit = {
        view?.let { Navigation.findNavController(it).navigate(ActionOnlyNavDirections(R.id.openDashboardAction)) }
        activity?.finishAffinity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_registration, container, false)
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // Arguments are positional and must follow the RegistrationBinding constructor's order.
        binding = RegistrationBinding(
            root,
            view.findViewById(R.id.backTextView),
            view.findViewById(R.id.couponView),
            view.findViewById<Button>(R.id.emailAuthButton),
            view.findViewById<MaterialButton>(R.id.facebookAuthButton),
            view.findViewById<MaterialButton>(R.id.googleAuthButton),
            view.findViewById<ConstraintLayout>(R.id.dividerLayout),
            view.findViewById(R.id.titleTextView),
            view.findViewById<MaterialCardView>(R.id.couponCardView),
            view.findViewById(R.id.infoView),
            view.findViewById(R.id.tosTextView),
            view.findViewById(R.id.newUserTextView),
            view.findViewById<ProgressBar>(R.id.giftCodeProgressBar),
            view.findViewById<ImageView>(R.id.giftCodeImageView),
            view.findViewById(R.id.giftCodeTextView),
            view.findViewById(R.id.loadingView)
        )
        return root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed views and makes showMessage fall back to a
        // Toast.
        binding = null
        super.onDestroyView()
    }

    fun onSuccess() {
        // Runs whatever onDone currently holds, by default the dashboard navigation.
        onDone()
    }

    /** Gift-code status line in the error colour. */
    fun showError(message: Int) {
        // Resolves the string resource and shows it with isError true, so it takes the
        // onboard_error colour.
        showMessage(getString(message), true)
    }

    fun showMessage(message: String, isError: Boolean) {
        // Copied into a local so the null check holds for the mutable property.
        val binding = binding
        if (binding == null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        (binding.progressBar as ProgressBar).visibility = View.GONE
        (binding.imageView as ImageView).visibility = View.VISIBLE
        binding.textView.apply {
            visibility = View.VISIBLE
            // For example, showMessage(text, false) uses onboard_text, while showError uses
            // onboard_error.
            setTextColor(ContextCompat.getColor(requireContext(), if (isError) R.color.onboard_error else R.color.onboard_text))
            text = message
        }
    }
}
