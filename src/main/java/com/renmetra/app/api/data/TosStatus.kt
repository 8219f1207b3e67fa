/*
 * Request and response shapes for terms-of-service status, plus named status strings that a
 * response status can be checked against.
 */
package com.renmetra.app.api.data

class TosStatus {

    data class Request(
        val tosVersion: String,
        val action: String
    )

    data class Response(
        val status: String,
        val firstTermsAcceptedAt: String?
    )

    /**
     * status is a plain String, so values outside these constants still deserialize.
     */
    companion object {
        const val STATUS_ACCEPTED = "accepted"
        const val STATUS_DE_FACTO_ACCEPTED = "de_facto_accepted"
        const val STATUS_SKIPPED = "skipped"
    }
}
