/*
 * Pairs an incoming byte payload with the UUID that identifies it.
 */
package unnamed

import java.util.UUID

internal data class ChunkIngoingMessage(val id: UUID, override val payload: ByteArray) : IngoingMessage
