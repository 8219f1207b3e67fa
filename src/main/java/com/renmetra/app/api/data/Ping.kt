/*
 * A ping request carries two string IDs and two Long values that may be null.
 */
package com.renmetra.app.api.data

class Ping {
    data class Request(
        val vid: String,
        val lsp: Long?,
        val ss: Long?,
        val cid: String
    )
}
