package com.renmetra.app.minion.communication.message.outgoing

/**
 * Empty marker, not sealed, so a when over it needs else.
 */
interface OutgoingMessage
