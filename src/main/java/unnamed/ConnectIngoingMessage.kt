/*
 * Holds an incoming connect message: an id plus a target address whose fields default to empty or
 * zero.
 */
package unnamed

import java.util.UUID

data class ConnectIngoingMessage(val id: UUID, val address: Address) : IngoingMessage {
    data class Address(
        val host: String = "",
        val port: Int = 0,
        val protocol: Byte = 0,
        val ipVersion: Byte = 0
    )
}
