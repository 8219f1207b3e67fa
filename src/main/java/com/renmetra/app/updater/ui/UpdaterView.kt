/*
 * Shows an updater card that switches between an initial prompt, a download with progress, and a
 * failure screen with a retry button. It inflates one layout, collects its required views into a
 * holder, and wires three buttons to click listeners bound to this view. Callers drive it through
 * show, showDownloading, showFailure and hide, each of which updates content or flags and then,
 * except hide, posts an UpdaterStateTask with a state index. animateLayout resizes and moves the
 * content background, and the companion extensions fade single views in or out.
 */
package com.renmetra.app.updater.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.renmetra.make.money.R

import unnamed.AnimatorUpdateDispatcher
import unnamed.NoopAction
import unnamed.UpdaterClickListener
import unnamed.UpdaterContract
import unnamed.UpdaterStateTask
import unnamed.UpdaterViewHolder
import unnamed.ViewAction

internal class UpdaterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UpdaterContract {
    /**
     * The layout is inflated without attaching, so it still gets layout params from this parent,
     * and is then added by hand; views are looked up on that inflated root.
     */
    @JvmField
    val views = LayoutInflater.from(context).inflate(R.layout.app_updater, this, false).apply(this::addView).run {
            // Every view of the layout is required; a missing one fails with its resource name
            @Suppress("UNCHECKED_CAST")
            fun <T : View> requireView(id: Int): T =
                findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

            UpdaterViewHolder(
                cardBottomSpaceView = requireView(R.id.cardBottomSpaceView),
                cardImageView = requireView(R.id.cardImageView),
                cardTopSpaceView = requireView(R.id.cardTopSpaceView),
                closeButton = requireView(R.id.closeButton),
                contentBackgroundView = requireView(R.id.contentBackgroundView),
                descriptionTextView = requireView(R.id.descriptionTextView),
                downloadButton = requireView(R.id.downloadButton),
                downloadProgressBar = requireView(R.id.downloadProgressBar),
                goToWebsiteButton = requireView(R.id.goToWebsiteButton),
                progressTitleTextView = requireView(R.id.progressTitleTextView),
                titleTextView = requireView(R.id.titleTextView),
            )
        }

    /**
     * Set true by showDownloading and false by showFailure.
     */
    @JvmField
    var inProgress: Boolean = false

    /**
     * Each callback defaults to a NoopAction instance until the owner assigns one.
     */
    override var onDownloadPressed: () -> Unit = NoopAction(6)

    override var onVisitWebsitePressed: () -> Unit = NoopAction(6)

    var onClosePressed: () -> Unit = NoopAction(6)

    /**
     * A fraction of the bar's max: for example, progress 50 of max 200 reads as 0.25, and setting
     * 0.3 with max 200 stores 60, since toInt truncates; a max of zero makes the getter divide by
     * zero.
     */
    override var progress: Double
        get() = views.downloadProgressBar.run {
            progress.toDouble() / max
        }
        set(value) {
            views.downloadProgressBar.apply {
                progress = (max * value).toInt()
            }
        }

    override fun show() {
        this.visibility = View.VISIBLE
        // The state task is queued on the UI thread rather than run inline, so it runs after this
        // visibility change has been handled.
        post(UpdaterStateTask(this, 1))
    }

    override fun showDownloading() {
        inProgress = true
        // Clears the bar before the downloading state is posted, so an earlier attempt's progress
        // never shows.
        views.downloadProgressBar.progress = 0
        post(UpdaterStateTask(this, 0))
    }

    override fun showFailure() {
        inProgress = false
        views.cardImageView.setImageResource(R.drawable.img_update_failed)
        views.titleTextView.setText(R.string.updater_update_failed)
        views.descriptionTextView.setText(R.string.updater_update_failed_description)
        views.downloadButton.setText(R.string.updater_button_retry)
        // INVISIBLE keeps the button's space in the layout, so the surrounding constraints stay
        // unchanged.
        views.goToWebsiteButton.visibility = View.INVISIBLE
        post(UpdaterStateTask(this, 2))
    }

    override fun hide() {
        this.visibility = View.GONE
    }

    override fun reset() {

    }

    // Fits the content background either to the card or to the progress section, directly or animated
    fun animateLayout(animate: Boolean, fullscreen: Boolean) {
        (if (!animate) {
            // Without animation, the target spans from the card's top spacer to the bottom of its
            // bottom spacer.
            val top = views.cardTopSpaceView.top
            val height = views.cardBottomSpaceView.bottom - top
            Pair(top, height)
        } else {
            val progressTitleParams = views.progressTitleTextView.layoutParams as LayoutParams
            val topOffset = -progressTitleParams.topMargin
            val progressBarParams = views.downloadProgressBar.layoutParams as LayoutParams
            val bottomMargin = progressBarParams.bottomMargin
            // The region is widened by the margins: with a title top of 300 and top margin 16, top
            // is 284, and with a bar bottom of 400 and bottom margin 24, height is 424 - 284 =
            // 140.
            val top = views.progressTitleTextView.top + topOffset
            val height = views.downloadProgressBar.bottom + bottomMargin - top
            Pair(top, height)
        })
            .let { (top, height) ->
                views.contentBackgroundView.also { cardNode ->
                    if (!fullscreen) {
                        // Applied at once; reassigning layoutParams is what makes the new height
                        // take effect, and the early return skips the animators.
                        cardNode.translationY = top.toFloat()
                        cardNode.layoutParams.apply { this.height = height }.also {
                            cardNode.layoutParams = it
                        }
                        requestLayout()
                        return
                    }
                    // The shrink curve is used only when the new height is smaller; equal heights
                    // take the grow curve.
                    val interpolator = when {
                        (height < cardNode.height) -> shrinkInterpolator
                        else -> growInterpolator
                    }
                    ObjectAnimator.ofFloat(cardNode, View.TRANSLATION_Y, top.toFloat()).apply {
                        this.interpolator = interpolator
                        duration = 400L
                    }.start()
                    // Both animators share the same 400 ms duration and interpolator, so the
                    // offset and the height change move together; each height frame goes to a
                    // dispatcher tied to this view.
                    ValueAnimator.ofInt(cardNode.height, height).apply {
                        addUpdateListener(AnimatorUpdateDispatcher(14, this@UpdaterView))
                        duration = 400L
                        this.interpolator = interpolator
                    }.start()
                    requestLayout()
                }
            }
    }

    init {
        // Hidden until show() is called; the progress bar, progress title and website button start
        // fully transparent, so they only appear once their alpha is raised.
        visibility = View.GONE
        views.apply {
            downloadButton.setOnClickListener(UpdaterClickListener(this@UpdaterView, 0))
            goToWebsiteButton.setOnClickListener(UpdaterClickListener(this@UpdaterView, 1))
            closeButton.setOnClickListener(UpdaterClickListener(this@UpdaterView, 2))
        }.apply {
            downloadProgressBar.alpha = 0f
            progressTitleTextView.alpha = 0f
            goToWebsiteButton.alpha = 0f
        }
    }

    companion object {
        @JvmStatic
        fun View.animateIn() {
            visibility = View.VISIBLE
            animate().setInterpolator(DecelerateInterpolator()).apply {
                duration = 200L
                // The start delay equals the 200 ms duration, so the fade-in begins after 200 ms
                // and ends at 400 ms.
                startDelay = duration
            }.alpha(1f).translationY(0f).withEndAction(ViewAction(5, this)).start()
        }

        @JvmStatic
        fun View.animateOut(initialTranslationY: Float) {
            // Fades out over 140 ms with no delay, moving the view to the given offset so a later
            // animateIn can slide it back to zero.
            animate().setInterpolator(AccelerateInterpolator()).apply {
                duration = 140L
                startDelay = 0L
            }.apply {
                alpha(0f)
                translationY(initialTranslationY)
            }.apply {
                withStartAction(ViewAction(3, this@animateOut))
            }.withEndAction(ViewAction(4, this)).start()
        }

        private val shrinkInterpolator = PathInterpolator(.54f, .13f, .11f, .99f)
        private val growInterpolator = PathInterpolator(.89f, .01f, .01f, .99f)
    }
}
