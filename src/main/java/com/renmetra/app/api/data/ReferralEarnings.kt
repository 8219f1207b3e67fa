/*
 * A referral earnings response carries nothing but a single Int count.
 */
package com.renmetra.app.api.data

class ReferralEarnings {
    data class Response(
        val count: Int
    )
}
