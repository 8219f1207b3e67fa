package com.renmetra.app.minion.communication.message.ingoing

/**
 * Marker interface with no members; each message type here implements it.
 */
interface IngoingMessage {
}
