package com.renmetra.app.api.data

class Coupon {

    /**
     * type names the reward, e.g. "bonus_amount_5", "bonus_amount_5_pound" or "referral".
     */
    data class Response(
        val type: String,
        val expired: Boolean
    )
}
