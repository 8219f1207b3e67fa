/*
 * Routes ValueAnimator update callbacks to one of many targets, chosen by the integer kind given
 * at construction. The target is held as Any and cast in onAnimationUpdate to the type that kind
 * expects, so pairing a kind with the wrong target type throws ClassCastException on the first
 * frame. Each branch reads either animatedValue or animatedFraction and writes it into a property
 * such as alpha, rotation, progress, clip radius or height. Where animatedValue is read, its
 * runtime type (Float, Int or FloatArray) must match the values the animator was built with.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.shape.MaterialShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.renmetra.app.ui.dashboard.lucky.pot.LuckyPotView
import com.renmetra.app.updater.ui.UpdaterView

/**
 * kind selects the branch in onAnimationUpdate: 0 through 14 have their own branches, and any
 * other value falls through to the invalidate branch.
 */
class AnimatorUpdateDispatcher(kind: Int, target: Any) : ValueAnimator.AnimatorUpdateListener {
    val kind: Int
    val target: Any
    init {
        this.kind = kind
        this.target = target
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val receiver = target as MaterialShapeDrawable
                receiver.interpolation = animator.animatedValue as Float
            }

            1 -> {
                val animation = target as SwipeAnimator
                // Passes the raw animatedFraction through the SwipeAnimator's own interpolator
                // rather than reading animatedValue, so that interpolator shapes the progress
                // curve.
                animation.progress.value = animation.interpolator.getInterpolation(animation.animator.animatedFraction)
            }

            2 -> {
                val layout = target as DrawerLayout
                // startAlpha is the alpha channel of the constant scrim colour. lerp moves it
                // toward 0 as the fraction goes from 0 to 1, while setAlphaComponent keeps the
                // constant's RGB part, so the scrim fades out; at fraction 0.5 the alpha is about
                // half of startAlpha.
                val startAlpha = Color.alpha(-1728053248)
                layout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(startAlpha, 0, animator.animatedFraction)))
            }

            3 -> {
                val controller = target as FadeController
                val floatValue = animator.animatedValue as Float
                controller.view.alpha = floatValue
            }

            // Slides in from the left: fraction 0 gives translationX -30, fraction 0.5 gives -15,
            // and fraction 1 gives 0.
            4 -> (target as View).translationX = (1.0f - animator.animatedFraction) * -30.0f
            5 -> {
                val view = target as LuckyPotView
                val image: View = view.views.rotatingRaysView as ImageView
                val animatedValue = animator.animatedValue as Float
                image.rotation = animatedValue
            }

            6 -> {
                val callback = target as Callback
                val animatedValue = animator.animatedValue as Float
                callback.invoke(animatedValue)
            }

            7 -> {
                val overlay = target as FadeOverlay
                val floatValue = animator.animatedValue as Float
                // Scales the 0..1 value to the 0..255 integer alpha range, truncating, so 0.5
                // gives 127; fraction keeps the unscaled value.
                overlay.layer.alpha = (255.0f * floatValue).toInt()
                overlay.fraction = floatValue
            }

            8 -> {
                val layout = target as ClippableRoundedCornerLayout
                val animatedValue = animator.animatedValue as FloatArray
                // Keeps the layout's current bounds and animates only the corner radius, read from
                // the first element of the FloatArray value.
                layout.updateClipBoundsAndCornerRadius(layout.left.toFloat(), layout.top.toFloat(), layout.right.toFloat(), layout.bottom.toFloat(), animatedValue[0])
            }

            9 -> {
                val bar = target as ProgressBar
                val animatedValue = animator.animatedValue as Int
                bar.progress = animatedValue
            }

            10 -> {
                (target as ProgressIndicator).setProgress(animator.animatedValue as Float)
            }

            11 -> (target as ProgressUpdater).update(animator.animatedValue as Float)
            12 -> {
                val state = target as SwitchState
                state.fadeInView.alpha = animator.animatedValue as Float
                // Cross-fade: the label's alpha is the complement of the fade-in view's, so a
                // value of 0.3 gives the view 0.3 and the label 0.7.
                state.label.textView.alpha = 1.0f - (animator.animatedValue as Float)
            }

            13 -> (target as ImageButton).alpha = animator.animatedValue as Float
            14 -> {
                val view = target as UpdaterView
                // The existing LayoutParams are changed in place and then reassigned, because
                // setting layoutParams is what makes the view request a layout with the new
                // height.
                val layoutParams: ViewGroup.LayoutParams = view.views.contentBackgroundView.layoutParams
                val animatedValue = animator.animatedValue as Int
                layoutParams.height = animatedValue
                view.views.contentBackgroundView.layoutParams = layoutParams
            }

            else -> (((target as ViewHostHolder).host as ViewHost).view.parent as View).invalidate()
        }
    }

    /**
     * This constructor stores the holder with kind 15, which has no branch of its own, so each
     * update invalidates the parent of the holder's host view.
     */
    constructor(holder: ViewHostHolder, view: View) : this(15, holder)
}
