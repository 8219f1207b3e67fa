package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Re-animates the sheet's corners after it started or stopped sitting flush with the top.
 * kind 0 runs at once (the sheet is sliding); kind 1 follows a state change, so it is posted on
 * the helper's main scope and runs after the new background is laid out.
 */
class StatusBarUpdateAction(
    private val helper: BottomSheetStatusBarHelper,
    private val view: View,
    private val kind: Int,
) : ScopeUtils() {
    override fun invoke() {
        when (kind) {
            1 -> (helper.statusBarColor as CoroutineScope).launch { helper.animateBackground(view) }
            else -> helper.animateBackground(view)
        }
    }
}

/**
 * Layout listener of the sheet (kind 0): every layout pass checks whether the sheet now sits flush
 * with its parent's top and re-animates its corners when that changed.
 */
class LayoutChangeHandler(private val kind: Int, private val target: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val helper = target as BottomSheetStatusBarHelper
        helper.runWhenStable(view, StatusBarUpdateAction(helper, view, 0))
    }
}
