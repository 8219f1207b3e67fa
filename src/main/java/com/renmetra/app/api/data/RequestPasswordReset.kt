/*
 * Request body for a password reset, holding only the account email.
 */
package com.renmetra.app.api.data

class RequestPasswordReset {

    data class Request(
        val email: String
    )
}
