package com.renmetra.app.minion.communication.message.ingoing

import java.util.UUID

/**
 * Carries only an id; pings with equal ids compare equal.
 */
data class PingIngoingMessage(
    val id: UUID

) : IngoingMessage
