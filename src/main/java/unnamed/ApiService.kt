package unnamed

import com.renmetra.app.api.data.Achievements
import com.renmetra.app.api.data.ConfirmEmail
import com.renmetra.app.api.data.Coupon
import com.renmetra.app.api.data.Device
import com.renmetra.app.api.data.Login
import com.renmetra.app.api.data.NewPassword
import com.renmetra.app.api.data.Payout
import com.renmetra.app.api.data.Profile
import com.renmetra.app.api.data.ReferralEarnings
import com.renmetra.app.api.data.Register
import com.renmetra.app.api.data.RequestPasswordReset
import com.renmetra.app.api.data.TosStatus
import com.renmetra.app.api.data.TosText
import com.renmetra.app.api.data.TotalTraffic
import com.renmetra.app.api.data.Vid
import com.renmetra.app.api.data.response.BaseResponse
import com.renmetra.app.api.data.response.PagedResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Date

/**
 * The app's REST backend, relative to the base URL of [ApiClient]. Every reply is wrapped in
 * [BaseResponse]. Authorization carries the session token ("Bearer <token>" or the token alone).
 */
interface ApiService {

   /** Records the user's answer (e.g. "accepted") to the given terms version. */
   @PUT("users/{userId}/tos")
   suspend fun updateTosStatus(
      @Path("userId") userId: String,
      @Body request: TosStatus.Request,
      @Header("Authorization") token: String?
   ): BaseResponse<TosStatus.Response>

   /** The user's terms status and when the terms were first accepted. */
   @GET("users/{userId}/tos")
   suspend fun fetchSession(
      @Path("userId") userId: String,
      @Header("Authorization") token: String?
   ): BaseResponse<TosStatus.Response>

   /** The terms text of a version. */
   @GET("tos")
   suspend fun lookupValue(
      @Query("version") versionKey: String,
      @Header("Authorization") token: String?
   ): BaseResponse<TosText.Response>

   /** Current balance, payout balance and the minimum payout of the signed-in user. */
   @GET("payout")
   suspend fun handleKey(@Header("Authorization") channel: String): BaseResponse<Payout.Response>

   /** Traffic of a user in a time range. */
   @GET("users/{userId}/traffic")
   suspend fun fetchUsage(
      @Path("userId") accountId: String,
      @Query("from") startTime: Date?,
      @Query("to") endTime: Date?,
      @Header("Authorization") token: String?
   ): BaseResponse<TotalTraffic.Response>

   /** Creates a new visitor id for this installation. */
   @POST("vids")
   suspend fun flushPending(): BaseResponse<Vid.Response>

   /** Earnings from the referral code. */
   @GET("referrals/{code}")
   suspend fun storeValue(@Path("code") value: String): BaseResponse<ReferralEarnings.Response>

   /** Referral earnings (referred users) of the user the token belongs to. */
   @GET("referrals")
   suspend fun referralEarnings(@Header("Authorization") token: String): BaseResponse<ReferralEarnings.Response>

   @POST("auth/register")
   suspend fun register(@Body request: Register.Request): BaseResponse<Register.Response>

   @POST("auth/login")
   suspend fun requestLogin(@Body request: Login.Request): BaseResponse<Login.Response>

   @POST("auth/login/facebook")
   suspend fun requestFacebookLogin(@Body request: Login.FacebookRequest): BaseResponse<Login.Response>

   @POST("auth/login/google")
   suspend fun requestGoogleLogin(@Body request: Login.GoogleRequest): BaseResponse<Login.Response>

   @POST("auth/password-reset")
   suspend fun requestPasswordReset(@Body request: RequestPasswordReset.Request): BaseResponse<Unit?>

   /** Confirms the signed-in user's e-mail address with the code from the confirmation e-mail. */
   @POST("auth/confirm-email")
   suspend fun confirmEmail(
      @Header("Authorization") token: String,
      @Body request: ConfirmEmail.Request
   ): BaseResponse<Unit?>

   /** Sets a new password with the token from the password-reset e-mail. */
   @PUT("auth/password")
   suspend fun setNewPassword(@Body request: NewPassword.Request): BaseResponse<Unit?>

   /** Profile of the user the Authorization header belongs to. */
   @GET("profile")
   suspend fun fetchAuthorized(@Header("Authorization") authorization: String): BaseResponse<Profile.Response>

   /** Sends a batch of pings. */
   @POST("pings")
   suspend fun submit(@Body submissions: List<@JvmSuppressWildcards Any?>)

   /** Achievements of the user the token belongs to. */
   @GET("achievements")
   suspend fun lookup(@Header("Authorization") token: String): BaseResponse<List<Achievements.Response>>

   /** Checks a coupon (gift) code. */
   @GET("coupons/{code}")
   suspend fun fetchByKey(@Path("code") key: String): BaseResponse<Coupon.Response>

   /** One page of the user's devices. */
   @GET("devices")
   suspend fun query(
      @Header("Authorization") token: String,
      @Query("page") page: Int?,
      @Query("per_page") perPage: Int?,
      @Query("removed") removed: Boolean?
   ): PagedResponse<List<Device.Item>>
}
