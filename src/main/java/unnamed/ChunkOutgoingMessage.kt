/*
 * A data class that carries an id and payload bytes as an OutgoingMessage.
 */
package unnamed

import java.util.UUID

internal data class ChunkOutgoingMessage(
    override val id: UUID,
    override val payload: ByteArray,
) : OutgoingMessage
