package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.readInputStream(collector: StreamCollector) {
    try {
        val buffer = ByteArray(4096)
        while (isActive) {
            // Wait array to be filled, arrayReadLen - length of array filled with the response or -1 as disconnected, array - response payload
            val arrayReadLen: Int = withContext(Dispatchers.IO) { collector.stream.inputStream.read(buffer) }
            if (arrayReadLen == -1) break // connection disconnected

            // Copy just the bytes read, since the buffer is reused by the next read.
            val array = buffer.copyOf(arrayReadLen)
            if (collector.outputChannel.trySend(array).isFailure) {
                throw RuntimeException("Receive channel overflow")
            }
        }
    } catch (throwable: Throwable) {
        // Any failure, including a full channel, ends the loop and closes the collector.
        collector.close(throwable)
    }
}
