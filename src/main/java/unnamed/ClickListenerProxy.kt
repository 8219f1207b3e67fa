/*
 * A click listener that forwards each click to a wrapped listener, then passes the event binding
 * and the still-live root and host views to d30.j.
 */
package unnamed

import android.view.View
import com.facebook.appevents.codeless.internal.EventBinding
import java.lang.ref.WeakReference

internal class ClickListenerProxy : View.OnClickListener {
    var eventBinding: EventBinding? = null
    /**
     * These are weak references, so the proxy does not stop the views from being garbage
     * collected.
     */
    var hostViewRef: WeakReference<View?>? = null
    var rootViewRef: WeakReference<View?>? = null
    var originalListener: View.OnClickListener? = null
    var enabled = false

    override fun onClick(view: View) {
        if (ud0.b(this)) {
            return
        }

        try {
            // chain call to original
            val originalListenerRef = originalListener
            originalListenerRef?.onClick(view)

            // If a reference or eventBinding is null, the code throws here or below, and the catch
            // passes the error to ud0.a.
            val rootView = rootViewRef!!.get()
            val hostView = hostViewRef!!.get()

            if (rootView != null && hostView != null) {
                d30.j(eventBinding as EventBinding, rootView, hostView)
            }
        } catch (e: Throwable) {
            ud0.a(e, this)
        }
    }
}
