package unnamed

import android.view.View

/** Runs [action] on [view]; posted as a one-shot pre-draw action. */
class ViewActionRunnable(
    private val kind: Int,
    private val view: View,
    private val action: (View) -> Unit,
) : Runnable {

    override fun run() {
        action.invoke(view)
    }
}
