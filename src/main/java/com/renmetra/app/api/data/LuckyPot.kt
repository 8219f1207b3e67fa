/*
 * Response model holding one integer credits value.
 */
package com.renmetra.app.api.data

class LuckyPot {
  data class Response(
    val credits: Int,
  )
}
