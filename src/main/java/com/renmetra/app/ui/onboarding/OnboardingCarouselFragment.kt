/*
 * Runs an onboarding carousel: a ViewPager2 of pages above a row of horizontal progress bars, one
 * per page, where the current page's bar fills over five seconds. onCreateView binds the four
 * required child views into a MediaHolder, or throws an exception naming the first one that is
 * missing. onViewCreated builds the adapter and the indicator bars, registers the page-change and
 * touch listeners, creates the login controller, and starts the first bar. One ValueAnimator at a
 * time is kept in progressAnimator: startProgressAnimation replaces it, and the lifecycle
 * callbacks pause, resume or cancel it. While isPageChanging or isSwiping is set, no new animation
 * starts.
 */
package com.renmetra.app.ui.onboarding

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renmetra.make.money.R
import org.koin.android.ext.android.get
import unnamed.AnalyticsHelper
import unnamed.AnimationState
import unnamed.AnimatorUpdateDispatcher
import unnamed.CarouselClickListener
import unnamed.CarouselHandler
import unnamed.CarouselViewModel
import unnamed.ConfigProvider
import unnamed.CouponService
import unnamed.OnboardingControllers
import unnamed.FragmentLoginHandler
import unnamed.LoginEventListener
import unnamed.LazyViewModel
import unnamed.LoginScreen
import unnamed.MediaHolder
import unnamed.OnboardingPageListener
import unnamed.OnboardingPagerAdapter
import unnamed.ProgressEndListener
import unnamed.RecyclerScrollListener
import unnamed.SessionProvider
import androidx.viewbinding.ViewBindings

class OnboardingCarouselFragment : Fragment() {

    /**
     * Set only in onCreateView, and only when all four views are found. Every later use
     * dereferences it with !!, so it must not be touched before onCreateView.
     */
    @JvmField var binding: MediaHolder? = null

    /**
     * Its value is read in onViewCreated to decide whether the login text stays visible.
     */
    @JvmField val viewModel = LazyViewModel(this)

    /**
     * Resolved from Koin once, on first access. Passing it to OnboardingControllers.create in
     * onViewCreated is that first access.
     */
    private val lazyConfig: ConfigProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ConfigProvider>()
    }

    /**
     * Exposes the Lazy itself, so a holder must read .value to get the helper.
     */
    @JvmField val lazyLogger: Lazy<AnalyticsHelper> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsHelper>()
    }

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var carouselController: LoginScreen

    // Auto-scroll and progress bar animation
    lateinit var adapter: OnboardingPagerAdapter
    /**
     * The animator filling progressBars[currentPage], or null when none is running.
     */
    @JvmField var progressAnimator: ValueAnimator? = null
    /**
     * Index into progressBars. startProgressAnimation does nothing when this is at or past the
     * list size.
     */
    @JvmField var currentPage = 0
    @JvmField var isPageChanging = false
    @JvmField var isSwiping = false
    /**
     * Time for one bar to go from 0 to 100, at a constant rate because of the LinearInterpolator.
     */
    val pageDurationMillis = 5000L
    /**
     * One bar per adapter page, in page order, rebuilt in onViewCreated.
     */
    @JvmField val progressBars = mutableListOf<ProgressBar>()
    /**
     * Index of the final page. For example, 4 pages give 3. It stays -1 until onViewCreated runs.
     */
    @JvmField var lastPageIndex = -1
    @JvmField var isAutoScrollEnabled = true

    // Inflates the layout and binds the required child views
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_carousel, container, false)
        // Tracks the id currently being looked up, so the single failure path below reports the
        // first absent view.
        var missingId = R.id.actionButton
        val actionButton = ViewBindings.findChildViewById<View>(view, R.id.actionButton) as Button?
        if (actionButton != null) {
            missingId = R.id.loginTextView
            val loginTextView = ViewBindings.findChildViewById<View>(view, R.id.loginTextView) as TextView?
            if (loginTextView != null) {
                missingId = R.id.pageIndicatorContainer
                val pageIndicatorContainer = ViewBindings.findChildViewById<View>(view, R.id.pageIndicatorContainer) as LinearLayout?
                if (pageIndicatorContainer != null) {
                    missingId = R.id.startViewPager
                    val startViewPager = ViewBindings.findChildViewById<View>(view, R.id.startViewPager) as ViewPager2?
                    if (startViewPager != null) {
                        // Assumes the layout's root is a ConstraintLayout; any other root makes
                        // this cast throw.
                        val root = view as ConstraintLayout
                        binding = MediaHolder(root, actionButton, loginTextView, pageIndicatorContainer, startViewPager)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize ViewPager
        adapter = OnboardingPagerAdapter(requireContext())
        // The adapter must be attached before its pages list is used to size the indicators.
        binding!!.startViewPager.adapter = adapter

        // Update page indicators
        lastPageIndex = adapter.pages.size - 1
        val totalPages = adapter.pages.size
        // Clearing both the container and the list keeps the bars from being added twice when the
        // view is created again.
        binding!!.pageIndicatorContainer.removeAllViews()
        progressBars.clear()
        for (i in 0 until totalPages) {
            val progressBar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal).apply {
                // Zero width with weight 1 gives every bar an equal share of the row.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                    // Puts an 8-pixel gap to the right of every bar except the last.
                    if (i < totalPages - 1) setMargins(0, 0, 8, 0)
                }
                isIndeterminate = false
                // A max of 100 matches the animator's 0 to 100 range, so animated values map
                // straight onto progress.
                max = 100
                progress = 0
                progressDrawable = requireContext().getDrawable(R.drawable.onboarding_page_indicator)
            }
            progressBars.add(progressBar)
            binding!!.pageIndicatorContainer.addView(progressBar)
        }

        // Set up page change callback
        binding!!.startViewPager.registerOnPageChangeCallback(OnboardingPageListener(this))
        (binding!!.startViewPager.getChildAt(0) as RecyclerView).addOnItemTouchListener(RecyclerScrollListener(this))
        // The two CarouselHandler instances are told apart only by their indexes, 0 and 1.
        carouselController = OnboardingControllers.create(
            childFragmentManager,
            this,
            get<SessionProvider>(),
            get<CouponService>(),
            get<LoginEventListener>(),
            get<FragmentLoginHandler>(),
            lazyConfig,
            get<AnalyticsHelper>(),
            CarouselHandler(this, view, 0),
            CarouselHandler(this, view, 1)
        )

        // Check visibility logic for login button
        if (!viewModel.value.isLoginVisible()) {
            // With the login text gone, the action button's bottom margin is dropped below.
            binding!!.loginTextView.visibility = View.GONE

            // Remove bottom margin from action button
            (binding!!.actionButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(leftMargin, topMargin, rightMargin, 0)
                // Setting the params back again is what makes the changed margin take effect.
                binding!!.actionButton.layoutParams = this
            }
        }

        binding!!.loginTextView.setOnClickListener(CarouselClickListener(this, 3))

        // Start the first progress animation
        startProgressAnimation()
    }

    /**
     * Fills the current page's bar from 0 to 100 over pageDurationMillis. It returns at once
     * during a page change or a swipe. Any previous animator is cancelled first, so only one bar
     * animates at a time.
     */
    fun startProgressAnimation() {
        if (isPageChanging || isSwiping) return

        progressAnimator?.cancel()
        progressAnimator = null

        // For example, with currentPage 0 and 3 bars, bar 0 animates. With no pages, nothing
        // starts.
        if (currentPage < progressBars.size) {
            val currentProgressBar = progressBars[currentPage]
            val animator = ValueAnimator.ofInt(0, 100)
            animator.duration = pageDurationMillis
            animator.interpolator = LinearInterpolator()

            // A new AnimationState is made for each run and handed only to this run's end
            // listener.
            val animationState = AnimationState()

            animator.addUpdateListener(AnimatorUpdateDispatcher(9, currentProgressBar))

            animator.addListener(ProgressEndListener(animationState, this))

            animator.start()
            // Stored so that onPause, onResume, onDestroyView and the next restart reach the
            // running animator.
            progressAnimator = animator
        }
    }

    /** A page change has settled with auto-scrolling on: the new page's bar starts filling. */
    fun startAutoScroll() {
        startProgressAnimation()
    }

    override fun onPause() {
        super.onPause()

        // Pausing keeps the elapsed fraction, so the bar continues from the same point in
        // onResume.
        progressAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()

        // Resume animation instead of restarting
        progressAnimator?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clean up animation
        progressAnimator?.cancel()
        // Animator.cancel also delivers onAnimationEnd to ProgressEndListener. Nulling the field
        // leaves no animator for a later onResume to resume.
        progressAnimator = null
    }
}
