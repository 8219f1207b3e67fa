package com.renmetra.app.minion.communication.message.outgoing

import java.util.UUID

/**
 * Byte fields span -128..127; isIdle is the only nullable field.
 */
data class PingOutgoingMessage(
    val id: UUID,
    val os: Byte,
    val networkType: Byte,
    val telephonyNetworkType: Byte,
    val signalStrength: Byte,
    val isPluggedIn: Boolean,
    val isRoaming: Boolean,
    val batteryLevel: Int,
    val isIdle: Boolean?,
    val isMetered: Boolean,
) : OutgoingMessage
