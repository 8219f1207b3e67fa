/*
 * Hosts the onboarding navigation graph and picks where the user lands. onCreate binds the layout,
 * builds the modal controller from Koin around the modal card and sets the graph's start
 * destination from the welcome-flow feature flag. It then reads intent extras in a fixed priority
 * (registration, login, the onboarding flag, then session expired) and stops at the first one that
 * is true. The remaining methods serve the OnboardingView contract: the loading overlay, jumps to
 * the no-connection or maintenance screens, toasts, and back presses routed to an open modal.
 */
package com.renmetra.app.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.renmetra.app.ui.maintenance.MaintenanceActivity
import com.renmetra.app.ui.noconnection.NoConnectionActivity
import com.renmetra.app.ui.view.modal.ModalInteractiveCardView
import com.renmetra.make.money.R
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import unnamed.ActionType
import unnamed.FeatureFlagRegistry
import unnamed.FeatureFlags
import unnamed.LanguageProvider
import unnamed.LoadingBinding
import unnamed.NotificationItem
import unnamed.NotificationView
import unnamed.OnboardingActivityArgs
import unnamed.OnboardingBinding
import unnamed.OnboardingController
import unnamed.OnboardingView
import unnamed.ShowNewTosDirections
import unnamed.ShowTosDirections
import unnamed.ShowWelcomeDirections
import unnamed.WelcomeFlowVariant

class OnboardingActivity : OnboardingController(), OnboardingView {

    lateinit var binding: OnboardingBinding

    override lateinit var modalViewController: NotificationView

    /**
     * Runs before onCreate; wrapping the base context through LanguageProvider means everything
     * later built from this context goes through the provider's wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(KoinJavaComponent.get<LanguageProvider>(LanguageProvider::class.java).wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root must be a ScrollView or the cast below throws.
        val onboardingView = layoutInflater.inflate(R.layout.activity_onboarding, null, false)

        val loadingLayout = onboardingView.findViewById<View>(R.id.loadingLayout) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + onboardingView.resources.getResourceName(R.id.loadingLayout))
        val loadingBinding = LoadingBinding(21, loadingLayout, loadingLayout)
        val modalCard = onboardingView.findViewById<View>(R.id.modalInteractiveCardView) as ModalInteractiveCardView?
            ?: throw NullPointerException("Missing required view with ID: " + onboardingView.resources.getResourceName(R.id.modalInteractiveCardView))
        // The nav host container is only checked for presence here; later code reaches it through
        // the fragment manager.
        onboardingView.findViewById<View>(R.id.onboardingNavHostFragment) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + onboardingView.resources.getResourceName(R.id.onboardingNavHostFragment))
        val root = onboardingView as ScrollView
        binding = OnboardingBinding(root, loadingBinding, modalCard, 3)
        setContentView(root)

        // Needs binding set first, since the card is passed to Koin as the constructor parameter.
        modalViewController = get<NotificationView> { parametersOf(binding.modalInteractiveCardView) }

        // Inflating the graph by hand lets the start destination be chosen at run time: LEGACY
        // starts at tosFragment and every other variant at newTosFragment. Assigning the graph
        // afterwards shows that start.
        val navController = (supportFragmentManager.findFragmentById(R.id.onboardingNavHostFragment) as NavHostFragment)
            .findNavController()
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.xml.onboarding_graph)
        val start = when (FeatureFlags.getWelcomeFlowVariant(get<FeatureFlagRegistry>())) {
            WelcomeFlowVariant.LEGACY -> R.id.tosFragment
            else -> R.id.newTosFragment
        }
        graph.setStartDestination(start)
        navController.graph = graph
        // Every destination change hides the loading overlay, so a new screen never opens behind a
        // stale spinner.
        navController.addOnDestinationChangedListener { _, _, _ -> setLoadingVisible(false) }

        // Missing extras give false, and a NullPointerException from parsing the args also counts
        // as false.
        val fromRegistration = intent?.extras?.let { extras ->
            try {
                OnboardingActivityArgs.fromBundle(extras).openedRegistration
            } catch (e: NullPointerException) {
                false
            }
        } ?: false

        // The clear-stack action replaces the start destination, and returning skips the
        // lower-priority checks.
        if (fromRegistration) {
            (supportFragmentManager.findFragmentById(R.id.onboardingNavHostFragment) as NavHostFragment)
                .findNavController()
                .navigate(R.id.openRegistrationAndClearStackAction, bundleOf(), null)
            return
        }

        val fromLogin = intent?.extras?.let { extras ->
            try {
                OnboardingActivityArgs.fromBundle(extras).openedLogin
            } catch (e: NullPointerException) {
                false
            }
        } ?: false

        if (fromLogin) {
            (supportFragmentManager.findFragmentById(R.id.onboardingNavHostFragment) as NavHostFragment)
                .findNavController()
                .navigate(R.id.openLoginAndClearStackAction, bundleOf(), null)
            return
        }

        val fromA4B = intent?.extras?.let { extras ->
            try {
                OnboardingActivityArgs.fromBundle(extras).fromOnboarding
            } catch (e: NullPointerException) {
                false
            }
        } ?: false

        if (fromA4B) {
            // The when covers all three variants, so every case yields Directions to navigate
            // with.
            val uri = when (FeatureFlags.getWelcomeFlowVariant(get<FeatureFlagRegistry>())) {
                WelcomeFlowVariant.LEGACY -> ShowTosDirections()
                WelcomeFlowVariant.V1 -> ShowNewTosDirections()
                WelcomeFlowVariant.V2 -> ShowWelcomeDirections()
            }
            (supportFragmentManager.findFragmentById(R.id.onboardingNavHostFragment) as NavHostFragment)
                .findNavController()
                .navigate(uri)
            return
        }

        // Read as a plain extra under SESSION_EXPIRED, defaulting to false when it is absent or
        // when there is no intent.
        val fromSessionExpired = intent?.getBooleanExtra(SESSION_EXPIRED, false) ?: false
        if (fromSessionExpired) {
            val view = View.inflate(this, R.layout.session_expired_modal_content, null)
            // The item sets only a button label and type, so the modal opens over the graph's
            // start screen.
            val item = NotificationItem(
                fieldButton = getString(R.string.session_expired_action),
                actionType = ActionType.BUTTON
            )
            NotificationView.show(modalViewController, view, item)
            return
        }
    }

    override fun onBackPressed() {
        // While the modal card is visible, back cancels it through its onCancel handler instead of
        // leaving the screen.
        if (modalViewController.card.isVisible) {
            modalViewController.card.onCancel.invoke()
        } else super.onBackPressed()
    }

    override fun setLoadingVisible(visible: Boolean) {
        // Does nothing unless isLoadingSupported is true, so the overlay stays as it is.
        if (isLoadingSupported) binding.loadingBinding.loadingLayout.isVisible = visible
    }

    override fun navigateToNoConnection() {
        startActivity(Intent(this, NoConnectionActivity::class.java))
    }

    override fun showServiceUnavailable() {
        startActivity(Intent(this, MaintenanceActivity::class.java))
    }

    override fun showToast(message: Int) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Shows the too-many-devices modal, whose button only shows a toast, then hides the soft
         * keyboard using the root view's window token. The null-safe calls skip hiding when the
         * service is absent.
         */
        @JvmStatic
        fun showTooManyDevices(activity: OnboardingActivity) {
            val view = View.inflate(activity, R.layout.too_many_devices_card_content, null)
            NotificationView.show(activity.modalViewController, view, NotificationItem(
                fieldButton = activity.getString(R.string.swarmbytes_action),
                onAction = { activity.showToast(R.string.launch_rewards_progress) },
                actionType = ActionType.BUTTON
            ))
            (activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(activity.findViewById<View>(android.R.id.content)?.rootView?.windowToken, 0)
        }

        /**
         * Intent extra key that onCreate reads as a boolean.
         */
        const val SESSION_EXPIRED = "session_expired"
    }
}
