package com.renmetra.app.api.data

import unnamed.yy3

class Register {

    /**
     * cid defaults to a fixed string; coupon is the only nullable field.
     */
    data class Request(
        val email: String,
        val password: String,
        val coupon: String?,
        val vid: String,
        val cid: String = "HGAP251213KOLP1NONEMD07"
    )

    data class Response(
        @field:yy3("access_token") val token: String
    )
}
