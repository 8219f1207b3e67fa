package unnamed

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sign-in sheet's dialog: opens fully expanded, and back first steps back inside the sheet
 * (reset form → e-mail form → choice of sign-in) before it closes the sheet.
 */
class AuthBottomSheetDialog(
    @JvmField val savedState: Bundle?,
    @JvmField val fragment: AuthBottomSheetFragment,
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {

    /** Runs once the dialog exists: the sheet skips its collapsed state and shows in full. */
    fun updateSheetUi() {
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!fragment.handleBackPressed()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
