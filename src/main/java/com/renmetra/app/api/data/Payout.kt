/*
 * A payout response holds three balances, each given both as credits and as US cents.
 */
package com.renmetra.app.api.data

class Payout {
    data class Response (
        val realtime: Balance,
        val payout: Balance,
        val minPayout: Balance
    )

    data class Balance (
        val credits: Double,
        val usdCents: Long
    )
}
