package com.renmetra.app.minion.communication.message.ingoing

import unnamed.jc3

/**
 * Keeps the raw ingoing bytes in the message; the cause may be null.
 */
class UnknownMessageException constructor(bs: ByteArray, e: Throwable?) :
    RuntimeException(e) {
    // Prefix followed by the raw message bytes, each formatted individually
    override val message: String = jc3.a(-1679344206979781380L) + bs.joinToString(jc3.a(-1679344284289192708L)) { String.format(jc3.a(-1679343399525929732L), it) }

    constructor(bs: ByteArray) : this(bs, null)
}
