/*
 * Request and response shapes for registration; Gson fills token from the JSON key access_token
 * rather than the field name.
 */
package com.renmetra.app.api.data

import com.google.gson.annotations.SerializedName

class Register {

    data class Request(
        val email: String,
        val password: String,
        val coupon: String?,
        val vid: String,
        val cid: String = "HGAP251213KOLP1NONEMD07"
    )

    data class Response(
        @SerializedName("access_token") val token: String
    )
}
