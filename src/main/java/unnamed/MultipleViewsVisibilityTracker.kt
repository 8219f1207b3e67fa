package unnamed

import android.view.View

/** Keeps a set of sibling views of which exactly one is visible: show() makes one visible and hides the rest. */
class MultipleViewsVisibilityTracker(capacity: Int) {
    val views: MutableList<View> = ArrayList(capacity)

    fun show(view: View) {
        views.forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
    }
}
