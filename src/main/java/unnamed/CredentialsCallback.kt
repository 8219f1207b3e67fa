package unnamed

import com.renmetra.app.api.data.Register
import com.renmetra.app.api.data.response.ErrorResponse

/**
 * Handles a failed login of the registration flow (the call's shouldHandle): the flow maps the
 * error to its callbacks; credentials the backend does not know sign the user up instead, with
 * the same e-mail and password and the coupon entered. The sign-up's own errors go the same way,
 * without a further retry. Always reports the error handled.
 */
class CredentialsCallback(
    private val flow: RegistrationFlow,
    private val email: String,
    private val password: String,
    private val coupon: String?,
    private val consent: Boolean
) : (Int, ErrorResponse?) -> Boolean {

    override fun invoke(statusCode: Int, errorResponse: ErrorResponse?): Boolean {
        flow.handleError(statusCode, errorResponse) { signUp() }
        return true
    }

    private fun signUp() {
        // Signing up needs the terms accepted; without consent the failed login stands.
        if (!consent) {
            flow.onError.invoke(TextChangeEvent.SOMETHING_WENT_WRONG)
            return
        }
        flow.couponService.launch(
            { api -> api.register(Register.Request(email, password, coupon, flow.source)) },
            { response -> AuthResponseHandler(flow, 1).invoke(response) },
            { code, error ->
                flow.handleError(code, error) { flow.onError.invoke(TextChangeEvent.SOMETHING_WENT_WRONG) }
                true
            }
        )
    }
}
