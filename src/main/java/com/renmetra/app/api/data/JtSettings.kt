/*
 * Request body model nesting the caller-supplied key and wallet with attributes whose app and
 * version fields have defaults.
 */
package com.renmetra.app.api.data

class JtSettings {
  data class Request(
    val jtKey: String,
    val wallet: String,
    val attributes: Attributes,
    val jtToggle: Boolean = true,
  ) {
    data class Attributes(
      val walletName: String?,
      val app: String = "android",
      val appVersion: String = "1.1.3-LP-JV",
    )
  }
}
