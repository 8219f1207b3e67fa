package com.renmetra.app.minion.communication.message.outgoing

import java.util.UUID

/**
 * Plain class: two separate instances with the same id never compare equal.
 */
class ConnectOutgoingMessage(
    val id: UUID
) : OutgoingMessage
