/*
 * Response pairing the terms text with the version it belongs to.
 */
package com.renmetra.app.api.data

class TosText {

    data class Response(
        val text: String,
        val tosVersion: String
    )
}
