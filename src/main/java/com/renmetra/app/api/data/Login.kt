/*
 * Email, Facebook and Google sign-in request models plus a response that maps the JSON field
 * access_token onto token through Gson.
 */
package com.renmetra.app.api.data

import com.google.gson.annotations.SerializedName

class Login {
  data class Request(
    val email: String,
    val password: String,
    val vid: String,
    val cid: String = "YOUR_CLIENT_ID",
  )

  /**
   * Facebook and Google requests carry identical fields; coupon is nullable and acceptedTerms
   * defaults to true.
   */
  data class FacebookRequest(
    val userId: String,
    val accessToken: String,
    val vid: String,
    val coupon: String?,
    val acceptedTerms: Boolean = true,
  )

  data class GoogleRequest(
    val userId: String,
    val accessToken: String,
    val vid: String,
    val coupon: String?,
    val acceptedTerms: Boolean = true,
  )

  data class Response(
    @SerializedName("access_token")
    val token: String,
  )
}
