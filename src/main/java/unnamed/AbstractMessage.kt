/*
 * Holds a message id, a one-byte type and a payload, all empty or zero by default.
 */
package unnamed

internal data class AbstractMessage(
    val id: ByteArray = ByteArray(0),
    val type: Byte = 0,
    val payload: ByteArray = ByteArray(0)
)
