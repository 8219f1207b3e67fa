package com.renmetra.app.minion.communication.message.ingoing

import java.util.UUID

/**
 * Generated equals and hashCode compare payload by array reference, not contents.
 */
data class ChunkIngoingMessage(
    val id: UUID,
    val payload: ByteArray
) :
    IngoingMessage
