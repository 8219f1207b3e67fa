/*
 * Holds a message as id bytes, one type byte and payload bytes.
 */
package com.renmetra.app.minion.communication.serialization.messagepack

data class AbstractMessage(val id: ByteArray = ByteArray(0), val type: Byte = 0, val payload: ByteArray = ByteArray(0))
