package com.renmetra.app.minion.communication.message.ingoing

/**
 * Every field is nullable and defaults to null, so any subset may be set.
 */
data class UpdateSettingsMessage(
    val readBufferSize: Int? = null,
    val tcpConnectTimeout: Int? = null,
    val tcpTimeout: Int? = null,
    val wifiOnly: Boolean? = null,
    val battery: Int? = null,
    val meteredConn: Boolean? = null,
    val networkSpeed: Int? = null,
    val foreground: Boolean? = null
) : IngoingMessage
