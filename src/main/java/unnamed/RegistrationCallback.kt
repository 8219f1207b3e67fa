package unnamed

import com.renmetra.app.api.data.response.ErrorResponse

/**
 * A failed call of the registration flow (the call's shouldHandle; kind 2, the password-reset
 * request): the flow maps the error to its callbacks, and an error it leaves to the caller is
 * shown as "something went wrong". Always reports the error handled.
 */
class RegistrationCallback(
    private val flow: RegistrationFlow,
    private val kind: Int
) : (Int, ErrorResponse?) -> Boolean {

    override fun invoke(statusCode: Int, errorResponse: ErrorResponse?): Boolean {
        flow.handleError(statusCode, errorResponse) { flow.onError.invoke(TextChangeEvent.SOMETHING_WENT_WRONG) }
        return true
    }
}
