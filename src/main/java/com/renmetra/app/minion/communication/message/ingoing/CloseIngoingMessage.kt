package com.renmetra.app.minion.communication.message.ingoing

import java.util.UUID

/**
 * Data class, so two close messages with the same id compare equal.
 */
data class CloseIngoingMessage(
    val id: UUID
) :
    IngoingMessage
