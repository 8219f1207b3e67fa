package unnamed

import com.renmetra.app.api.data.response.ErrorResponse

/**
 * Error hook of the device-list requests (kind 0: a page of devices, kind 1: the plain list call):
 * a failed call runs [fallback], as a missing session does, and returns false so the usual error
 * handling still shows its message.
 */
class FailureForwarder(
    private val kind: Int,
    private val fallback: () -> Unit,
) : (Int, ErrorResponse?) -> Boolean {

    override fun invoke(code: Int, error: ErrorResponse?): Boolean {
        fallback.invoke()
        return false
    }
}
