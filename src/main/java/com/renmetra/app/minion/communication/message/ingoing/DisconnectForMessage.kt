package com.renmetra.app.minion.communication.message.ingoing

/**
 * Not a data class, unlike the others, so equality is by reference.
 */
class DisconnectForMessage(
    val timeSeconds: Long
) :
    IngoingMessage
