package com.renmetra.app.api.data

class ConfirmEmail {

    /**
     * The confirmation code from the e-mail's link; the user is the one the Authorization header
     * belongs to.
     */
    data class Request(
        val token: String
    )
}
