package unnamed

import android.view.View

/**
 * Bottom-sheet callbacks as the sheet helpers name them: a layout pass, a move of the sheet
 * (slide), and a change of its state.
 */
interface SheetCallback {
    fun onLayout(view: View)

    fun onSheetStateChanged(view: View)

    fun onStateChanged(newState: Int, view: View)
}
