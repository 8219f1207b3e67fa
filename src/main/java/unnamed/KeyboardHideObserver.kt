/*
 * Acts only on ON_DESTROY. It fetches the activity's InputMethodManager and reads the manager's
 * active state under the helper's lock, using a helper that is built lazily once and shared by all
 * instances. It returns early when the helper has no lock or no view for the manager, or when that
 * view is still attached to a window.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentActivity

internal class KeyboardHideObserver(private val activity: FragmentActivity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            with(helper.value as KeyboardHelper) {
                val lock = lockFor(manager) ?: return

                val active = synchronized(lock) {
                    val rootView = viewFor(manager) ?: return
                    if (rootView.isAttachedToWindow) return

                    isActiveFor(manager)
                }
                if (active) {
                    manager.isActive
                }
            }
        }
    }

    private companion object {
        val helper = lazy(SharedInitializers.keyboardHelperFactory)
    }

}
