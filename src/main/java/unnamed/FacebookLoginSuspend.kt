/*
 * Wraps the id, email, token and the session's referrer in a Login.FacebookRequest and suspends on
 * scope.facebookLogin.
 */
package unnamed

import com.renmetra.app.api.data.Login

suspend fun facebookLoginSuspend(
    scope: CoroutineScopeWrapper,
    session: RegistrationFlow,
    facebookId: String,
    email: String,
    facebookToken: String
) = scope.facebookLogin(
    Login.FacebookRequest(facebookId, email, session.referrer, facebookToken)
)
