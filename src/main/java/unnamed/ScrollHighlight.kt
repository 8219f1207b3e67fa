package unnamed

import android.graphics.Rect
import android.view.View

/**
 * Scrolls the settings screen so that [target] (the highlighted row) comes into view; run once the
 * views are laid out, so the row has its place inside the scroll view.
 */
class ScrollHighlight(
    private val kind: Int,
    private val state: HighlightState,
    private val target: View,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val scrollView = state.scrollView
        val rect = Rect()
        target.getDrawingRect(rect)
        scrollView.offsetDescendantRectToMyCoords(target, rect)
        scrollView.smoothScrollTo(0, rect.top)
    }
}
