package unnamed

import kotlinx.coroutines.channels.Channel
import tech.kwik.core.QuicStream
import java.io.IOException

/**
 * One QUIC stream of the control connection with what came in on it: the bytes read are queued
 * in [outputChannel] until the connection takes them apart into frames. Replies to a command that
 * arrived on this stream go back on it ([reply]).
 */
class StreamCollector(
    @JvmField val stream: QuicStream,
    @JvmField val role: StreamRole,
    private val writer: (StreamCollector, Report) -> Unit,
) : EventSource {
    @JvmField
    val outputChannel = Channel<ByteArray>(256)

    @Volatile
    @JvmField
    var closed = false

    override fun reply(report: Report) {
        writer(this, report)
    }

    /** Ends the stream; [cause] is the failure that ended it, or null for a normal end. */
    fun close(cause: Throwable?) {
        if (closed) return
        closed = true
        outputChannel.close(cause)
        try {
            stream.outputStream.close()
        } catch (_: IOException) {
            // The stream is already gone.
        }
    }
}
