package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * An action run later by the code that holds it (see BottomSheetStatusBarHelper.runWhenStable),
 * with the drawable lookup the dialog views use.
 */
abstract class ScopeUtils {
    abstract fun invoke()

    companion object {
        /**
         * Loads a drawable the AppCompat way, so vector and tinted drawables work on every API
         * level.
         */
        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
    }
}
