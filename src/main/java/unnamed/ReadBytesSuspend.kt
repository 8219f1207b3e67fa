package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Answers the web dashboard's status request on the presenter's scope: runs the presenter's
 * callback, then calls the page's [jsCallback] with the presenter's params as a JSON object.
 * Built from Java as `new ReadBytesSuspend(jsCallback, presenter, null, 10)`.
 */
class ReadBytesSuspend(
    private val jsCallback: String,
    private val presenter: MinionStatusPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.callback?.invoke()
        val params = (presenter.params as? Map<*, *>).orEmpty()
        val json = JSONObject()
        for ((key, value) in params) {
            json.put(key.toString(), value)
        }
        presenter.webView?.evaluateJavascript("$jsCallback($json)", null)
    }
}
