package com.renmetra.app.minion.communication.message.ingoing

import java.util.UUID

data class ConnectIngoingMessage(
    val id: UUID,
    val address: Address
) :
    IngoingMessage {

    /**
     * All parameters have defaults, so the JVM also gets a no-argument constructor.
     */
    data class Address(
        val host: String = "",
        val port: Int = 0
    )
}
