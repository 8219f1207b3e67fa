/*
 * Sends a password-reset request for the given email through ApiService.
 */
package unnamed

import com.renmetra.app.api.data.RequestPasswordReset

suspend fun ApiService.passwordResetJob(email: String) {
        requestPasswordReset(RequestPasswordReset.Request(email))
}
