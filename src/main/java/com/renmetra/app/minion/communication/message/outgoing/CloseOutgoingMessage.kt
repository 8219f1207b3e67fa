package com.renmetra.app.minion.communication.message.outgoing

import java.util.UUID

/**
 * Not a data class, so instances compare by identity only.
 */
class CloseOutgoingMessage(
    val id: UUID
) : OutgoingMessage
