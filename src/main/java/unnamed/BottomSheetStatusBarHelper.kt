/*
 * Keeps a bottom sheet's top edge and the status bar in step with where the sheet sits, in one of
 * two modes fixed by the constructor. In mode 0, state changes re-register a layout listener and
 * give the sheet a rounded-top shape drawable once. They also use runWhenStable to fire a
 * StatusBarUpdateAction only when the sheet starts or stops touching its parent's top. In mode 1,
 * every slide, state change and layout pass goes to updateWindowInsets, which pads the sheet under
 * the status bar and switches the light status-bar icons as the sheet crosses the top inset. The
 * untyped fields mean different things per mode and are cast to whatever that mode stored, and
 * mode 1 changes the status bar only after setWindow has supplied a window.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.Window
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.renmetra.make.money.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BottomSheetStatusBarHelper : BottomSheetBehavior.BottomSheetCallback, SheetCallback {
    /**
     * In mode 1 this holds the window's light-status-bar setting captured by setWindow, which is
     * restored when the sheet leaves the top; in mode 0 runWhenStable uses it as the flag for
     * whether the sheet was last seen flush with its parent's top, and animateBackground reads it
     * to pick a direction.
     */
    @JvmField var isAppearanceLight: Boolean = false
    @JvmField val mode: Int
    /**
     * Mode 1: whether the sheet's own color is light, or null when no color could be read; mode 0
     * stores a main-thread CoroutineScope here.
     */
    @JvmField val statusBarColor: Any?
    @JvmField var window: Any? = null
    /**
     * Mode 0: the replacement shape drawable, null until it is first built; mode 1: the
     * WindowInsetsInfo that supplies the top inset.
     */
    @JvmField var peekProvider: Any? = null

    constructor() : super() {
        mode = 0
        statusBarColor = CoroutineScope(Dispatchers.Main)
        // The listener instance is kept so onStateChanged can remove and re-add that same object.
        window = LayoutChangeHandler(0, this)
    }

    constructor(view: View, insets: WindowInsetsInfo) : super() {
        mode = 1
        peekProvider = insets
        val sheetBackground = view.background as? MaterialShapeDrawable
        // Lightness comes from the MaterialShapeDrawable fill if there is one, else the view's
        // background tint, else a color list read from the background; a null result makes
        // updateWindowInsets fall back on isAppearanceLight.
        val tint: ColorStateList? = if (sheetBackground != null) sheetBackground.fillColor else view.backgroundTintList
        statusBarColor = if (tint != null) {
            ColorLuminance.isLight(tint.defaultColor)
        } else {
            val colorList = DrawableColors.colorListOf(view.background)
            val color: Int? = colorList?.defaultColor
            if (color != null) ColorLuminance.isLight(color) else null
        }
    }

    // Material calls these two; they go to the sheet helper's own callbacks below.
    override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged(newState, bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = onSheetStateChanged(bottomSheet)

    /**
     * Only mode 1 reacts to layout passes; mode 0 relies on its own layout listener instead.
     */
    override fun onLayout(view: View) {
        when (mode) {
            1 -> updateWindowInsets(view)
            else -> return
        }
    }

    /**
     * Reached from onSlide, so in mode 0 the flush-top check runs on every slide step but the
     * action fires only on a transition.
     */
    override fun onSheetStateChanged(view: View) {
        if (mode == 0) {
            runWhenStable(view, StatusBarUpdateAction(this, view, 0))
        } else {
            updateWindowInsets(view)
        }
    }

    override fun onStateChanged(newState: Int, view: View) {
        when (mode) {
            0 -> {
                val listener = window as LayoutChangeHandler
                // Removing first keeps repeated state changes from registering the listener twice.
                view.removeOnLayoutChangeListener(listener)
                view.addOnLayoutChangeListener(listener)
                // The shape drawable is built once; later state changes find it in peekProvider
                // and skip this block.
                if (peekProvider as MaterialShapeDrawable? == null) {
                    // The current background must be a MaterialShapeDrawable or null for this
                    // cast; its fill, tint, stroke and elevation carry over, and missing values
                    // default to white, a 1dp stroke and zero elevation.
                    val materialShapeDrawable = view.background as MaterialShapeDrawable?
                    val dp = DimensionUtils.dpToPx(16, view.context)
                    // Rounded top corners, square bottom corners
                    val shape = CornerShapeModel(0)
                    shape.topLeftCorner = CornerStyle()
                    shape.topRightCorner = CornerStyle()
                    shape.bottomRightCorner = CornerStyle()
                    shape.bottomLeftCorner = CornerStyle()
                    shape.topLeftCornerSize = FixedCornerSize(dp)
                    shape.topRightCornerSize = FixedCornerSize(dp)
                    shape.bottomRightCornerSize = FixedCornerSize(0f)
                    shape.bottomLeftCornerSize = FixedCornerSize(0f)
                    shape.topEdge = EdgeStyle(0)
                    shape.rightEdge = EdgeStyle(0)
                    shape.bottomEdge = EdgeStyle(0)
                    shape.leftEdge = EdgeStyle(0)
                    val animator = MaterialShapeDrawable(shape.build())
                    animator.initializeElevationOverlay(view.context)
                    val color = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.white))
                    animator.setFillColor(materialShapeDrawable?.fillColor ?: color)
                    animator.setTintList(materialShapeDrawable?.tintList ?: color)
                    val strokeWidth =
                        if (materialShapeDrawable != null) {
                            materialShapeDrawable.strokeWidth
                        } else {
                            DimensionUtils.dpToPx(1, view.context)
                        }
                    animator.strokeWidth = strokeWidth
                    val elevation =
                        if (materialShapeDrawable != null) {
                            materialShapeDrawable.elevation
                        } else {
                            0f
                        }
                    animator.elevation = elevation
                    val strokeColor =
                        if (materialShapeDrawable != null) {
                            val raw = materialShapeDrawable.strokeColor
                            raw ?: color
                        } else {
                            color
                        }
                    animator.strokeColor = strokeColor
                    view.background = animator
                    peekProvider = animator
                }
                runWhenStable(view, StatusBarUpdateAction(this, view, 1))
            }
            else -> {
                updateWindowInsets(view)
            }
        }
    }

    /**
     * Runs from 1 to 0 when isAppearanceLight is set and from 0 to 1 otherwise, over 600 ms with
     * deceleration. Each frame goes to an AnimatorUpdateDispatcher holding the sheet's shape
     * drawable, so the background must be a MaterialShapeDrawable.
     */
    fun animateBackground(view: View) {
        val expanded = isAppearanceLight
        val startManifest = if (expanded) 1f else 0f
        val endManifest = if (!expanded) 1f else 0f
        val background = view.background as MaterialShapeDrawable
        val animatorSet = ValueAnimator.ofFloat(startManifest, endManifest)
        animatorSet.setInterpolator(DecelerateInterpolator())
        animatorSet.setDuration(600L)
        val listener = AnimatorUpdateDispatcher(0, background)
        animatorSet.addUpdateListener(listener)
        animatorSet.start()
    }

    fun updateWindowInsets(view: View) {
        val top = view.top
        val insets = peekProvider as WindowInsetsInfo

        // Sheet top above the inset: e.g. inset 80 and top 30 gives a top padding of 50, keeping
        // content below the status bar while the icons follow the sheet's own lightness.
        if (top < insets.topInset()) {
            val currentWindow = window as Window?
            if (currentWindow != null) {
                // The recorded window setting is used when the sheet color could not be read.
                val appearanceLight = (statusBarColor as Boolean?) ?: isAppearanceLight
                val keyboardHelper = SoftwareKeyboardHelper(currentWindow.decorView)
                val sdkInt = Build.VERSION.SDK_INT
                // Pick the insets controller for the running API level
                val controller = if (sdkInt >= 35) InsetsControllerApi35(currentWindow, keyboardHelper)
                else if (sdkInt >= 30) InsetsControllerApi30(currentWindow, keyboardHelper)
                else if (sdkInt >= 26) InsetsControllerApi26(currentWindow, keyboardHelper)
                else if (sdkInt >= 23) InsetsControllerApi23(currentWindow, keyboardHelper)
                else InsetsControllerApi20(currentWindow, keyboardHelper)
                controller.setLightStatusBars(appearanceLight)
            }
            view.setPadding(view.paddingLeft, insets.topInset() - view.top, view.paddingRight, view.paddingBottom)
            return
        }

        // Sheet at or below the inset: the window's recorded icon setting comes back and the top
        // padding drops to 0. A top of exactly 0 reaches here only with an inset of zero or less,
        // and then nothing changes.
        if (view.top != 0) {
            val currentWindow = window as Window?
            if (currentWindow != null) {
                val appearanceLight = isAppearanceLight
                val keyboardHelper = SoftwareKeyboardHelper(currentWindow.decorView)
                val sdkInt = Build.VERSION.SDK_INT
                val controller = if (sdkInt >= 35) InsetsControllerApi35(currentWindow, keyboardHelper)
                else if (sdkInt >= 30) InsetsControllerApi30(currentWindow, keyboardHelper)
                else if (sdkInt >= 26) InsetsControllerApi26(currentWindow, keyboardHelper)
                else if (sdkInt >= 23) InsetsControllerApi23(currentWindow, keyboardHelper)
                else InsetsControllerApi20(currentWindow, keyboardHelper)
                controller.setLightStatusBars(appearanceLight)
            }
            view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
        }
    }

    /**
     * Identity comparison makes repeating the same window a no-op; a new non-null window has its
     * current light-status-bar state read into isAppearanceLight for later restoring, while null
     * only clears the stored window.
     */
    fun setWindow(window: Window?) {
        if (this.window as Window? !== window) {
            this.window = window
            if (window != null) {
                val keyboardHelper = SoftwareKeyboardHelper(window.decorView)
                val sdkInt = Build.VERSION.SDK_INT
                val controller = if (sdkInt >= 35) InsetsControllerApi35(window, keyboardHelper)
                else if (sdkInt >= 30) InsetsControllerApi30(window, keyboardHelper)
                else if (sdkInt >= 26) InsetsControllerApi26(window, keyboardHelper)
                else if (sdkInt >= 23) InsetsControllerApi23(window, keyboardHelper)
                else InsetsControllerApi20(window, keyboardHelper)
                isAppearanceLight = controller.isLightStatusBars()
            }
        }
    }

    // Runs the action once each time the view starts or stops sitting flush with its parent's top
    @Synchronized
    fun runWhenStable(view: View, action: ScopeUtils) {
        // One array is reused for both screen positions; index 1 holds the y coordinate.
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)

        // The parent must be a View, or this cast throws.
        val viewY = location[1]
        (view.parent as View).getLocationOnScreen(location)
        val parentY = location[1]
        // The flag flips only on a transition: e.g. with the flag true, the first call while the
        // sheet is off the top clears it and runs the action, and later off-top calls do nothing
        // until the sheet returns to the top.
        if (viewY != parentY && isAppearanceLight) {
            isAppearanceLight = false
            action.invoke()
        } else if (viewY == parentY && !isAppearanceLight) {
            isAppearanceLight = true
            action.invoke()
        }
    }
}
