package unnamed

import android.content.Context
import android.util.TypedValue

object DimensionUtils {
    /**
     * Converts dp to pixels with the context's display density; 16 dp at density 2 gives 32.
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
