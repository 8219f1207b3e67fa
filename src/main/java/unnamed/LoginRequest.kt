/*
 * Sends a login call with the email, device id and fixed client values.
 */
package unnamed

class LoginRequest(
   private val email: String,
   private val deviceId: String
) {
   suspend operator fun invoke(api: RemoteApi): Any? {
      return api.login(email, "YOUR_APP_ID", "1.1.3-LP-JV", deviceId)
   }
}
