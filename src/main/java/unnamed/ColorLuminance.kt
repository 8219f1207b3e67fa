package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.google.android.material.color.MaterialColors
import com.google.android.material.drawable.DrawableUtils

object ColorLuminance {
    /**
     * True for a light color, one that needs dark content (status bar icons) on top of it.
     */
    @JvmStatic
    fun isLight(color: Int): Boolean = MaterialColors.isColorLight(color)
}

object DrawableColors {
    /**
     * The colors a drawable paints with, when it is a plain color or color-state drawable;
     * null otherwise.
     */
    @JvmStatic
    fun colorListOf(drawable: Drawable?): ColorStateList? = DrawableUtils.getColorStateListOrNull(drawable)
}
