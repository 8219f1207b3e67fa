/*
 * Calls fetchAuthorized with the token sent as a Bearer authorization header.
 */
package unnamed

class AuthorizedRequest(private val token: String) {
   suspend operator fun invoke(api: ApiService): Any? {
      val header = "Bearer " + token
      return api.fetchAuthorized(header)
   }
}
