/*
 * Response nesting a Balance that holds credits as a Double and a cents amount as a Long.
 */
package com.renmetra.app.api.data

class VidBalance {

    data class Response(
        val balance: Balance
    )

    data class Balance(
        val credits: Double,
        val usdCents: Long
    )
}
