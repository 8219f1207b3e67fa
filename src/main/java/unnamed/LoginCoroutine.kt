/*
 * Sends email, password and referral code as one login request, returning its result.
 */
package unnamed

import com.renmetra.app.api.data.Login

suspend fun ApiService.login(email: String, password: String, referralCode: String): Any? {
    val request = Login.Request(email, password, referralCode)
    return requestLogin(request)
}
