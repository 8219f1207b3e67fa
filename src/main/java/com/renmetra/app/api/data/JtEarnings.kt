/*
 * Reply payload carrying the total credits earned through JT.
 */
package com.renmetra.app.api.data

class JtEarnings {

    data class Response(
        val totalCredits: Double
    )
}
