/*
 * Shows a single onboarding screen whose buttons depend on viewModel.isLoginVisible().
 * onCreateView checks that eight child views exist but keeps only four of them in
 * OnboardingSingleBinding. onViewCreated creates the login controller with two SingleNavigator
 * instances. When login is visible, the action button gets listener code 0, the close icon is
 * hidden and a screen view is logged. Otherwise, the action button gets code 1, the close icon
 * shows, the login text is hidden, and the button loses its bottom margin and gets new text.
 */
package com.renmetra.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renmetra.make.money.R
import org.koin.android.ext.android.get
import unnamed.AnalyticsHelper
import unnamed.ConfigProvider
import unnamed.CouponService
import unnamed.OnboardingControllers
import unnamed.FragmentLoginHandler
import unnamed.LoginEventListener
import unnamed.LoginScreen
import unnamed.OnboardingSingleBinding
import unnamed.SessionProvider
import unnamed.SingleClickListener
import unnamed.SingleNavigator
import unnamed.SingleViewModel
import unnamed.logScreenView
import androidx.viewbinding.ViewBindings

class OnboardingSingleFragment : Fragment() {

    /**
     * Set only in onCreateView when all required views exist. Later uses rely on !!.
     */
    var binding: OnboardingSingleBinding? = null

    /**
     * Built by the navArgs delegate from the fragment's arguments Bundle on first access. It
     * throws if the fragment has no arguments.
     */
    private val viewModel: SingleViewModel by navArgs()

    private val lazyConfig: ConfigProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ConfigProvider>()
    }

    /**
     * Resolved from Koin only when first used, which happens only on the login-visible path.
     */
    private val lazyLogger: AnalyticsHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsHelper>()
    }

    lateinit var controller: LoginScreen

    // Inflates the layout and binds the required child views
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_single, container, false)
        var missingId = R.id.actionButton
        val actionButton = ViewBindings.findChildViewById<View>(view, R.id.actionButton) as Button?
        if (actionButton != null) {
            missingId = R.id.closeImageView
            val closeImageView = ViewBindings.findChildViewById<View>(view, R.id.closeImageView) as ImageView?
            if (closeImageView != null) {
                missingId = R.id.loginTextView
                val loginTextView = ViewBindings.findChildViewById<View>(view, R.id.loginTextView) as TextView?
                if (loginTextView != null) {
                    missingId = R.id.logoImageView
                    // The logo, the three item rows and the title are only checked for existence;
                    // none of them is stored in the binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.logoImageView) as ImageView?) != null) {
                        missingId = R.id.onboardingItem1
                        if ((ViewBindings.findChildViewById<View>(view, R.id.onboardingItem1) as LinearLayout?) != null) {
                            missingId = R.id.onboardingItem2
                            if ((ViewBindings.findChildViewById<View>(view, R.id.onboardingItem2) as LinearLayout?) != null) {
                                missingId = R.id.onboardingItem3
                                if ((ViewBindings.findChildViewById<View>(view, R.id.onboardingItem3) as LinearLayout?) != null) {
                                    missingId = R.id.titleTextView
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as TextView?) != null) {
                                        // Assumes the layout's root is a FrameLayout.
                                        val root = view as FrameLayout
                                        binding = OnboardingSingleBinding(root, actionButton, closeImageView, loginTextView)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared by every failed lookup; missingId holds the id of the first view not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two navigators are told apart only by their indexes, 0 and 1.
        controller = OnboardingControllers.create(
            childFragmentManager,
            this,
            get<SessionProvider>(),
            get<CouponService>(),
            get<LoginEventListener>(),
            get<FragmentLoginHandler>(),
            lazyConfig,
            get<AnalyticsHelper>(),
            SingleNavigator(this, view, 0),
            SingleNavigator(this, view, 1)
        )

        // Setup button listeners
        if (viewModel.isLoginVisible()) {
            // Codes 0 and 1 give the same button a different listener depending on whether login
            // is visible.
            binding!!.actionButton.setOnClickListener(SingleClickListener(this, 0))
        } else {
            binding!!.actionButton.setOnClickListener(SingleClickListener(this, 1))
        }

        binding!!.loginTextView.setOnClickListener(SingleClickListener(this, 2))

        // Setup close button listener
        binding!!.closeImageView.setOnClickListener(SingleClickListener(this, 3))

        // Check visibility logic for login button and close button
        if (viewModel.isLoginVisible()) {
            // The close icon shows only when the login option is hidden.
            binding!!.closeImageView.visibility = View.GONE
        } else {
            binding!!.closeImageView.visibility = View.VISIBLE
            binding!!.loginTextView.visibility = View.GONE

            // Remove bottom margin from action button
            (binding!!.actionButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Keeps the left, top and right margins and zeroes only the bottom one.
                setMargins(leftMargin, topMargin, rightMargin, 0)
                binding!!.actionButton.layoutParams = this
            }

            // Change action button text
            binding!!.actionButton.text = getString(R.string.start_close)
        }

        // Logs the screen view only on the login-visible path, so the lazy helper is never
        // resolved otherwise.
        if (viewModel.isLoginVisible()) {
            lazyLogger.logScreenView("OnboardingSingleFragment")
        }
    }
}
