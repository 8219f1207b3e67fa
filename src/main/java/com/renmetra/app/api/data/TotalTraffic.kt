/*
 * Response holding two Long traffic totals: an overall one and a mobile one.
 */
package com.renmetra.app.api.data

class TotalTraffic {

    data class Response(
        val totalTraffic: Long,
        val totalMobileTrafficBytes: Long
    )
}
