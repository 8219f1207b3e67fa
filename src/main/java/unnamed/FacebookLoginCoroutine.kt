/*
 * Prepares the token, sends it with the email and names as one login request, and returns that
 * request's result.
 */
package unnamed

import com.renmetra.app.api.data.Login

suspend fun CoroutineScopeWrapper.facebookLogin(
    facebookHelper: FacebookLoginHelper, token: String, email: String, firstName: String, lastName: String
): Any? {
    val preparedToken = FacebookLoginHelper.prepareToken(token)
    val request = Login.FacebookRequest(email, firstName, lastName, preparedToken)
    return requestFacebookLogin(request)
}
