package com.renmetra.app.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.renmetra.make.money.R

/**
 * E-mail login screen of the onboarding graph (openLoginAndClearStackAction, openLoginFragment).
 * Its Koin scope holds the session and the LoginHandler; the handler's results come back through
 * the members below (LambdaDispatcher kinds 16 to 27), and OnboardingFragmentDispatcher sets
 * [p0] to the activity's too-many-devices card.
 */
class LoginFragment : Fragment() {

    /** Shows the too-many-devices card; set by OnboardingFragmentDispatcher. */
    var p0: () -> Unit = {}

    private var emailEditText: EditText? = null
    private var errorTextView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        emailEditText = view.findViewById(R.id.emailEditText)
        errorTextView = view.findViewById(R.id.errorTextView)
        return view
    }

    override fun onDestroyView() {
        emailEditText = null
        errorTextView = null
        super.onDestroyView()
    }

    fun hostContext(): Context? = context

    /** Marks the e-mail field and shows the message under it. */
    fun showFieldError(message: Int) {
        emailEditText?.setBackgroundResource(R.drawable.edit_text_error)
        errorTextView?.apply {
            setText(message)
            visibility = View.VISIBLE
        }
    }

    fun onSuccess() {
        navigateAfterLogin()
    }

    /** Opens the dashboard and closes the onboarding task below it. */
    fun navigateAfterLogin() {
        view?.let { Navigation.findNavController(it).navigate(ActionOnlyNavDirections(R.id.openDashboardAction)) }
        activity?.finishAffinity()
    }
}
