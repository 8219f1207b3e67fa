package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Holds the window's decor view for the insets controllers.
 */
class SoftwareKeyboardHelper(val view: View)

/**
 * Status bar appearance of a window. The subclasses name the API level a caller picked; each
 * goes through AndroidX's WindowInsetsControllerCompat, which itself uses the right calls for the
 * running API level.
 */
open class InsetsControllerApi20(window: Window, keyboardHelper: SoftwareKeyboardHelper) {
    private val controller = WindowInsetsControllerCompat(window, keyboardHelper.view)

    /**
     * true gives dark status bar icons, for a light background.
     */
    fun setLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun isLightStatusBars(): Boolean = controller.isAppearanceLightStatusBars
}

open class InsetsControllerApi23(window: Window, keyboardHelper: SoftwareKeyboardHelper) : InsetsControllerApi20(window, keyboardHelper)

open class InsetsControllerApi26(window: Window, keyboardHelper: SoftwareKeyboardHelper) : InsetsControllerApi23(window, keyboardHelper)

open class InsetsControllerApi30(window: Window, keyboardHelper: SoftwareKeyboardHelper) : InsetsControllerApi26(window, keyboardHelper)

open class InsetsControllerApi35(window: Window, keyboardHelper: SoftwareKeyboardHelper) : InsetsControllerApi30(window, keyboardHelper)
