/*
 * Immutable record of one reported state and its time; ip and cid default to fixed strings, and
 * vid may be null.
 */
package com.renmetra.app.reporting.minion.data

import java.time.LocalDateTime

data class SdkStateBody(
    val ip: String = "127.0.0.1",
    val vid: String?,
    val timestamp: LocalDateTime,
    val state: String,
    val cid: String = "HGAP251213KOLP1NONEMD07"
)
