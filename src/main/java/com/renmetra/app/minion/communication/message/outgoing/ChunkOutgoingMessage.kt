package com.renmetra.app.minion.communication.message.outgoing

import java.util.UUID

/**
 * Data-class equality compares payload by array reference, not by its bytes.
 */
data class ChunkOutgoingMessage(
    val id: UUID,
    val payload: ByteArray,
) : OutgoingMessage
