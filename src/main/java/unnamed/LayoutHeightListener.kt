/*
 * On each global layout pass, sizes the bottom sheet's auth and reset-password layouts to the
 * grandparent view's height minus the bottom inset.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

internal class LayoutHeightListener(
    private val fragment: AuthBottomSheetFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.run {
            // For example, a grandparent measured at 1800 with bottomInset 120 gives 1680 for both
            // layouts.
            val displayHeight =
                ((binding.root.parent.parent as ViewGroup).measuredHeight - bottomInset)

            val bottomSheetEmailFormHeightLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                displayHeight,
            )

            binding.authLayout.root.layoutParams = bottomSheetEmailFormHeightLayoutParams

            // A second params object is built so the two views do not share one LayoutParams
            // instance.
            val bottomSheetResetPassHeightLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                displayHeight,
            )

            binding.resetPasswordLayout.root.layoutParams = bottomSheetResetPassHeightLayoutParams
        }
    }
}
