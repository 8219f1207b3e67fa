/*
 * Shows the settings screen: onCreateView inflates the layout, checks that every required child
 * view exists and builds the binding, and onStart and onResume then copy the current SDK, boot and
 * battery-optimization settings into the switches before attaching the listeners that react to
 * user changes. onViewCreated reads the navigation arguments through a reflected fromBundle method
 * cached per class, then, if the requested highlight key maps to a row, scrolls to that row before
 * the next draw. Every lifecycle method uses the binding getter, so it depends on onCreateView
 * having set viewBinding first.
 */
@file:OptIn(KoinInternalApi::class)

package com.renmetra.app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.renmetra.app.ui.view.TextEndSideItemLayout
import com.renmetra.make.money.R
import java.lang.reflect.Method
import unnamed.AnalyticsTracker
import unnamed.Callback
import unnamed.DefaultCallback
import unnamed.DependencyComponent
import unnamed.FragmentSettingsBinding
import unnamed.HighlightState
import unnamed.NavArgsCache
import unnamed.ScrollHighlight
import unnamed.SettingsAnalytics
import unnamed.SettingsClickListener
import unnamed.SettingsFragmentArgs
import unnamed.SettingsViewModel
import unnamed.SettingsToggleListener
import unnamed.StateInitializer
import unnamed.ViewActionRunnable
import androidx.core.view.OneShotPreDrawListener
import androidx.viewbinding.ViewBindings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class SettingsFragment : Fragment(), DependencyComponent {

    /**
     * Assigned only in onCreateView and not cleared in this class; read it through binding once
     * the view exists.
     */
    var viewBinding: FragmentSettingsBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView has built the binding.
     */
    private val binding: FragmentSettingsBinding
        get() = viewBinding!!

    /**
     * Created on first access, under a lock, by StateInitializer; later reads return the same
     * instance.
     */
    val state: SettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, StateInitializer(7, this))

    var firstCallback: Callback = DefaultCallback(10)
    var secondCallback: Callback = DefaultCallback(11)
    var thirdCallback: Callback = DefaultCallback(12)

    override fun onStart() {
        super.onStart()

        // When battery optimization is not available the row is hidden and the method returns
        // early, so the switch gets no listener.
        if(!state.batteryOptimization.isAvailable) {
            binding.batteryOptimizationLayout.visibility = View.GONE
            return
        }

        binding.batteryOptimizationLayout.visibility = View.VISIBLE

        binding.batteryOptimizationSwitch.apply {
            // The listener is detached first because setting isChecked fires the change listener,
            // which would treat the sync as a user toggle.
            setOnCheckedChangeListener(null)
            // Inverted: the switch is on when the app is not being optimized.
            isChecked = state.let { s -> !s.batteryOptimization.isOptimizing(s.appContext) }
            setOnCheckedChangeListener(SettingsToggleListener(this@SettingsFragment, 0))
        }
    }

    override fun onResume() {
        super.onResume()
        // Switch states are re-read on every resume, so changes made outside this screen appear
        // when the user returns.
        binding.serviceSwitch.isChecked = state.sdkController.isActive()
        binding.mobileDataUsageSwitch.isChecked = state.sdkSettings.isMobileDataEnabled()
        // Inverted: with "sdk_charging_only" missing or false, the charging switch shows as
        // checked.
        binding.chargingSwitch.isChecked =
            !state.sdkSettings.preferences.sharedPreferences.getBoolean("sdk_charging_only", false)
        binding.mobileDataLimitSwitch.isChecked = state.sdkSettings.isDataLimitEnabled()
        updateDataUsageText()
        // Defaults to true, so boot launch shows as on until a false value is stored.
        binding.launchOnBootSwitch.isChecked =
            state.bootSettings.preferences.sharedPreferences.getBoolean("Launch on boot enabled", true)

        binding.serviceSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 1))
        binding.mobileDataUsageSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 2))
        // The limiting row can only be used while mobile data usage is enabled.
        binding.mobileDataLimitingSwitchLayout.isEnabled = state.sdkSettings.isMobileDataEnabled()
        binding.chargingSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 3))
        // The limit row needs both mobile data and the data limit turned on; see
        // updateDataLimitEnabled.
        updateDataLimitEnabled()
        binding.mobileDataLimitSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 4))
        binding.mobileDataLimitLayout.setOnClickListener(SettingsClickListener(this, 2))
        binding.languageLayout.setOnClickListener(SettingsClickListener(this, 3))
        binding.launchOnBootSwitch.setOnCheckedChangeListener(SettingsToggleListener(this, 5))
        binding.quitAppView.setOnClickListener(SettingsClickListener(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backImageView.setOnClickListener(SettingsClickListener(this, 1))

        // Reads the navigation arguments through their generated fromBundle method
        val argsClass = SettingsFragmentArgs::class
        // Navigation must always supply arguments; a fragment created without them fails here.
        val bundle = arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")
        // The Method is stored per arguments class, so the reflective lookup runs only on the
        // first call for that class.
        val methodMap = NavArgsCache.methodMap
        val method = methodMap[argsClass] as Method?
            ?: argsClass.java.getMethod("fromBundle", *NavArgsCache.methodSignature).also {
                methodMap.put(argsClass, it)
            }
        // fromBundle is static, so it is invoked with a null receiver.
        val args = method.invoke(null, bundle) as SettingsFragmentArgs
        val highlightInfo = args.highlight

        // The highlight state comes from this fragment's Koin scope and receives the scroll view
        // and the row map used to scroll.
        val highlight = getKoinScope()
            .get<Any>(HighlightState::class, null, null) as HighlightState
        highlight.scrollView = binding.scrollView
        // The BATTERY key maps to the charging row, not to the battery optimization row.
        val views = mapOf(
            Highlight.SHARING to binding.serviceSwitchLayout,
            Highlight.MOBILE_DATA to binding.mobileDataUsageSwitchLayout,
            Highlight.MOBILE_DATA_LIMIT to binding.mobileDataLimitLayout,
            Highlight.BATTERY to binding.chargingSwitchLayout
        )
        highlight.highlightViews = views
        // A key that is absent from the map gives null, and then no scroll is scheduled.
        val target: View? = views[highlightInfo]
        if (target != null) {
            val scrollHighlight = ScrollHighlight(16, highlight, target)
            try {
                val scrollView = highlight.scrollView
                // Runs once, just before the scroll view's next draw, when layout is done and row
                // positions can be measured.
                OneShotPreDrawListener.add(scrollView, ViewActionRunnable(19, scrollView, scrollHighlight))
            } catch (e: Exception) {
                // Failures to scroll to the highlighted item are ignored
            }
        }
        // Removing the key means a later onViewCreated with these arguments no longer finds the
        // highlight and does not scroll again.
        arguments?.remove("highlight")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        // Returning Nothing lets each elvis branch below type-check as the non-null view type.
        fun missingView(id: Int): Nothing {
            // The resource name is looked up only so the exception message names the missing view.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val backImageView = ViewBindings.findChildViewById<View>(view, R.id.backImageView) as ImageView?
            ?: missingView(R.id.backImageView)
        val batteryOptimizationLayout =
            ViewBindings.findChildViewById<View>(view, R.id.batteryOptimizationLayout) as TextEndSideItemLayout?
                ?: missingView(R.id.batteryOptimizationLayout)
        val batteryOptimizationSwitch =
            ViewBindings.findChildViewById<View>(view, R.id.batteryOptimizationSwitch) as Switch?
                ?: missingView(R.id.batteryOptimizationSwitch)
        val chargingSwitch = ViewBindings.findChildViewById<View>(view, R.id.chargingSwitch) as Switch?
            ?: missingView(R.id.chargingSwitch)
        val chargingSwitchLayout =
            ViewBindings.findChildViewById<View>(view, R.id.chargingSwitchLayout) as TextEndSideItemLayout?
                ?: missingView(R.id.chargingSwitchLayout)
        // itemsLayout is checked for presence but not passed to the binding.
        ViewBindings.findChildViewById<View>(view, R.id.itemsLayout) as LinearLayout?
            ?: missingView(R.id.itemsLayout)
        val languageLayout =
            ViewBindings.findChildViewById<View>(view, R.id.languageLayout) as TextEndSideItemLayout?
                ?: missingView(R.id.languageLayout)
        val launchOnBootSwitch = ViewBindings.findChildViewById<View>(view, R.id.launchOnBootSwitch) as Switch?
            ?: missingView(R.id.launchOnBootSwitch)
        val mobileDataLimitLayout =
            ViewBindings.findChildViewById<View>(view, R.id.mobileDataLimitLayout) as TextEndSideItemLayout?
                ?: missingView(R.id.mobileDataLimitLayout)
        val mobileDataLimitSwitch =
            ViewBindings.findChildViewById<View>(view, R.id.mobileDataLimitSwitch) as Switch?
                ?: missingView(R.id.mobileDataLimitSwitch)
        val mobileDataLimitTextView =
            ViewBindings.findChildViewById<View>(view, R.id.mobileDataLimitTextView) as TextView?
                ?: missingView(R.id.mobileDataLimitTextView)
        val mobileDataLimitingSwitchLayout =
            ViewBindings.findChildViewById<View>(view, R.id.mobileDataLimitingSwitchLayout) as TextEndSideItemLayout?
                ?: missingView(R.id.mobileDataLimitingSwitchLayout)
        val mobileDataUsageSwitch =
            ViewBindings.findChildViewById<View>(view, R.id.mobileDataUsageSwitch) as Switch?
                ?: missingView(R.id.mobileDataUsageSwitch)
        val mobileDataUsageSwitchLayout =
            ViewBindings.findChildViewById<View>(view, R.id.mobileDataUsageSwitchLayout) as TextEndSideItemLayout?
                ?: missingView(R.id.mobileDataUsageSwitchLayout)
        val quitAppView = ViewBindings.findChildViewById<View>(view, R.id.quitAppView) as TextEndSideItemLayout?
            ?: missingView(R.id.quitAppView)
        val scrollView = ViewBindings.findChildViewById<View>(view, R.id.scrollView) as ScrollView?
            ?: missingView(R.id.scrollView)
        val serviceSwitch = ViewBindings.findChildViewById<View>(view, R.id.serviceSwitch) as Switch?
            ?: missingView(R.id.serviceSwitch)
        val serviceSwitchLayout =
            ViewBindings.findChildViewById<View>(view, R.id.serviceSwitchLayout) as TextEndSideItemLayout?
                ?: missingView(R.id.serviceSwitchLayout)
        // titleTextView, like itemsLayout, is only checked for presence.
        ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as TextView?
            ?: missingView(R.id.titleTextView)

        // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // Arguments are positional and must follow the binding constructor's parameter order.
        viewBinding = FragmentSettingsBinding(
            root,
            backImageView,
            batteryOptimizationLayout,
            batteryOptimizationSwitch,
            chargingSwitch,
            chargingSwitchLayout,
            languageLayout,
            launchOnBootSwitch,
            mobileDataLimitLayout,
            mobileDataLimitSwitch,
            mobileDataLimitTextView,
            mobileDataLimitingSwitchLayout,
            mobileDataUsageSwitch,
            mobileDataUsageSwitchLayout,
            quitAppView,
            scrollView,
            serviceSwitch,
            serviceSwitchLayout
        )
        return root
    }

    /**
     * Logs whether the data limit is on and its current value, tagged "settings_screen", to the
     * tracker from the Koin scope.
     */
    fun trackScreenView() {
        SettingsAnalytics.logSettings(
            getKoinScope().get<Any>(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            state.sdkSettings.isDataLimitEnabled(),
            state.dataLimitSettings.getDataLimit(),
            "settings_screen"
        )
    }

    fun updateDataLimitEnabled() {
        // Enabled only when both are true; with mobile data off the row is disabled whatever the
        // limit setting is.
        binding.mobileDataLimitLayout.isEnabled =
            state.sdkSettings.isMobileDataEnabled() && state.sdkSettings.isDataLimitEnabled()
    }

    fun updateDataUsageText() {
        // The view model turns the stored limit into display text.
        binding.mobileDataLimitTextView.text =
            state.let { s -> s.formatDataLimit(s.dataLimitSettings.getDataLimit()) }
    }

    companion object {

        /**
         * In milliseconds.
         */
        private const val ENABLE_VIEW_DELAY = 250L

        /** Disables the view and enables it again after a short delay. */
        @JvmStatic
        fun View.disableBriefly() {
            // The view ignores clicks until the posted runnable turns it back on about 250 ms
            // later.
            isEnabled = false
            postDelayed({ isEnabled = true }, ENABLE_VIEW_DELAY)
        }
    }
}
