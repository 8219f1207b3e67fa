/*
 * Runs one API call through block against the service from context.getScope() and passes the
 * result to collector. Failures become UI feedback instead of propagating. Network failures evict
 * the API host from the DNS cache and show a no-connection screen only when isRetryable. HTTP
 * errors are sorted by status code and the error title parsed from the body. The caller's
 * shouldHandle callback may claim an error before a generic message resource is chosen.
 */
package unnamed

import com.renmetra.app.api.data.response.ErrorResponse
import com.google.gson.JsonParseException
import com.renmetra.make.money.R
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.URI
import java.net.UnknownHostException

class ApiCallHandler(
   private val block: suspend (ApiService) -> Any?,
   private val context: CouponService,
   private val collector: (Any?) -> Unit,
   private val isRetryable: Boolean,
   private val shouldHandle: (Int, ErrorResponse?) -> Boolean,
   private val extras: Map<String, String>?
) {
   suspend operator fun invoke() {
      try {
         // collector runs inside the same try, so exceptions it throws are handled like those from
         // the call itself.
         val result = block(context.getScope())
         collector(result)
      } catch (e: UndeclaredThrowableException) {
         context.getDns().evict(apiHost())
         if (e.undeclaredThrowable is UnknownHostException) {
            if (isRetryable) {
               context.getOnboarding()?.showNoConnection()
            }
            return
         }
         // Other wrapped causes are rethrown unwrapped, but only after the host has been evicted.
         throw e.undeclaredThrowable
      } catch (e: IOException) {
         context.getDns().evict(apiHost())
         if (isRetryable) {
            context.getOnboarding()?.showNoConnection()
         }
      } catch (e: HttpException) {
         handleHttpError(e)
      }
   }

   // The resolver caches by host name, so the API's host is what gets evicted.
   private fun apiHost(): String = URI(ApiClient.baseUrl()).host

   // Returns null when the body cannot be parsed or carries no title
   private fun parseErrorResponse(res: String): ErrorResponse? {
      return try {
         // fromJson may yield null, hence the nullable cast.
         val parsed = context.getGson().fromJson(res, ErrorResponse::class.java) as ErrorResponse?
         if (parsed?.title != null) parsed else null
      } catch (e: JsonParseException) {
         null
      }
   }

   private fun handleHttpError(e: HttpException) {
      val onboarding = context.getOnboarding()
      // An OkHttp response body can be read only once, so the text is kept for both parses.
      val errorBodyString = e.response()?.errorBody()?.string()
      val parsedError = errorBodyString?.let { parseErrorResponse(it) }

      when {
         // A 403 with any other title falls through to the generic branch below.
         e.code() == 403 && parsedError?.title == "access_token_expired" -> {
            context.onTokenExpired()
         }

         // A 503 shows its screen whatever the body holds, and no host is evicted.
         e.code() == 503 -> {
            onboarding?.showServiceUnavailable()
         }

         else -> {
            context.getDns().evict(apiHost())
            // When shouldHandle returns true, the caller has taken the error and no message is
            // shown.
            if (!shouldHandle(e.code(), parsedError)) {
               val errorString = when {
                  e.code() == 429 -> R.string.error_too_many_requests
                  else -> {
                     // An unparsable body, a missing title or an unlisted title gives null, which
                     // becomes error_unspecified below.
                     errorBodyString?.let { body ->
                        parseErrorResponse(body)?.let { error ->
                           when (error.title) {
                              "blank_email", "email_must_not_be_blank" -> R.string.error_email_blank
                              "not_valid_email" -> R.string.error_email_not_valid
                              "blank_password", "password_must_not_be_blank" -> R.string.error_password_blank
                              "password_must_be_at_least_8_characters_long" -> R.string.error_password_too_short
                              "not_valid_login_credentials" -> R.string.error_credentials_invalid
                              "user_not_found" -> R.string.error_user_not_found
                              "user_disabled" -> R.string.error_user_disabled
                              "user_blocked" -> R.string.error_user_blocked
                              "current_password_must_not_be_blank" -> R.string.error_current_password_blank
                              "new_password_must_not_be_blank" -> R.string.error_new_password_blank
                              "not_valid_current_password" -> R.string.error_current_password_not_valid
                              "email_already_used" -> R.string.error_email_already_used
                              "user_email_already_confirmed" -> R.string.error_email_already_confirmed
                              "password_reset_token_must_not_be_blank",
                              "confirmation_token_must_not_be_blank",
                              "token_not_valid",
                              "not_valid_token" -> R.string.error_token_not_valid

                              "access_denied" -> R.string.error_access_denied
                              "max_registrations_reached" -> R.string.error_max_registrations_reached
                              else -> null
                           }
                        }
                     }
                  }
               }
               onboarding?.showError(errorString ?: R.string.error_unspecified)
            }
         }
      }
   }
}
