package unnamed

import org.msgpack.core.MessagePack
import tech.kwik.core.QuicClientConnection
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.net.URI
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The QUIC transport to the control server (chosen by the android_mode flag), over kwik. [start]
 * tries the pinger hosts in order, then the ponger hosts (each a name and URIs carrying the port the
 * mode gives, ProxyService.toUris), until one accepts the connection; it runs in [scope]. On the
 * connection's main stream every frame is a 4-byte big-endian length and a MessagePack array whose
 * first element is the frame type:
 * 1 connect [id, proxyId, protocol (0 TCP, 1 UDP), host, port, ipVersion (0 v4, 1 v6, 2 any)],
 * 2 chunk [id, proxyId, bytes], 3 close [id, reason], 4 ping [id] and its pong [id, networkType,
 * isConnected, signalPercent, isRoaming, isScreenOff, isMetered], 5 addresses [[ipv4...], [ipv6...]],
 * 6 connected [id, proxyId] (the answer to a connect once the target is reached).
 * Server commands go to [requestHandler] with the stream they came on; pings are answered with
 * what [messageFactory] makes of their id; [connectHandler] runs once a connection is up.
 * The server's certificate is checked unless [MinionSettings.check] is false.
 */
class QuicConnection(
    private val pingers: Pair<String, List<URI>>,
    private val pongers: Pair<String, List<URI>>,
    private val scope: CoroutineScope,
) {
    @Volatile
    var active = false
        private set

    var connectHandler: Function0<*>? = null
    var messageFactory: Function1<Any?, Any?>? = null
    var pingHandler: Function2<Any?, Any?, Any?>? = null
    var requestHandler: Function2<Any?, Any?, Any?>? = null

    private val stopped = AtomicBoolean(false)
    @Volatile
    private var connection: QuicClientConnection? = null
    @Volatile
    private var main: StreamCollector? = null
    private var job: Job? = null

    @Synchronized
    fun start() {
        if (job != null) return
        stopped.set(false)
        job = scope.launch { run() }
    }

    @Synchronized
    fun stop() {
        stopped.set(true)
        active = false
        main?.close(null)
        main = null
        connection?.close()
        connection = null
        job?.cancel()
        job = null
    }

    /** Sends a report (chunk, close, connected, addresses, pong) on the main stream. */
    fun send(message: Any) {
        val stream = main ?: return
        write(stream, message)
    }

    private fun run() {
        for (uri in pingers.second + pongers.second) {
            if (stopped.get()) return
            val host = uri.authority
            val client = try {
                QuicClientConnection.newBuilder()
                    .uri(URI("https://${uri.host}:${uri.port}"))
                    .applicationProtocol("renmetra-minion")
                    .connectTimeout(Duration.ofSeconds(10))
                    .maxIdleTimeout(Duration.ofSeconds(60))
                    .let { if (MinionSettings.check) it else it.noServerCertificateCheck() }
                    .build()
                    .also { it.connect() }
            } catch (e: IOException) {
                LogSink.log("QUIC: unable to connect to $host: $e")
                continue
            }
            connection = client
            val stream = StreamCollector(client.createStream(true), StreamRole.MAIN) { collector, report -> write(collector, report) }
            main = stream
            active = true
            connectHandler?.invoke()
            try {
                read(stream)
            } catch (e: IOException) {
                if (!stopped.get()) LogSink.log("QUIC: connection to $host lost: $e")
            } finally {
                active = false
                stream.close(null)
                client.close()
            }
            return
        }
    }

    private fun read(stream: StreamCollector) {
        val input = DataInputStream(stream.stream.inputStream)
        while (!stopped.get()) {
            val length = try {
                input.readInt()
            } catch (e: EOFException) {
                return
            }
            val frame = ByteArray(length)
            input.readFully(frame)
            handle(stream, frame)
        }
    }

    private fun handle(stream: StreamCollector, frame: ByteArray) {
        val unpacker = MessagePack.newDefaultUnpacker(frame)
        val size = unpacker.unpackArrayHeader()
        when (val type = unpacker.unpackInt()) {
            1 -> {
                val id = unpacker.unpackString()
                val proxyId = unpacker.unpackString()
                val protocol = ConnectCommand.Transport.values()[unpacker.unpackInt()]
                val host = unpacker.unpackString()
                val port = unpacker.unpackInt()
                val ipVersion = IpVersion.values()[unpacker.unpackInt()]
                requestHandler?.invoke(ConnectCommand(id, proxyId, protocol, host, port, ipVersion), stream)
            }
            2 -> {
                val id = unpacker.unpackString()
                val proxyId = unpacker.unpackString()
                val data = unpacker.readPayload(unpacker.unpackBinaryHeader())
                requestHandler?.invoke(DataChunk(id, proxyId, data), stream)
            }
            3 -> requestHandler?.invoke(CloseCommand(unpacker.unpackString(), unpacker.unpackString()), stream)
            4 -> {
                val pong = messageFactory?.invoke(unpacker.unpackString())
                if (pong != null) write(stream, pong)
            }
            5 -> {
                val ipv4 = (0 until unpacker.unpackArrayHeader()).map { unpacker.unpackString() }.toSet()
                val ipv6 = (0 until unpacker.unpackArrayHeader()).map { unpacker.unpackString() }.toSet()
                pingHandler?.invoke(ipv4, ipv6)
            }
            else -> LogSink.log("QUIC: unknown frame type $type ($size elements)")
        }
    }

    private fun write(stream: StreamCollector, message: Any) {
        val packer = MessagePack.newDefaultBufferPacker()
        when (message) {
            is DataChunk -> {
                packer.packArrayHeader(4).packInt(2).packString(message.id).packString(message.proxyId)
                packer.packBinaryHeader(message.data.size).writePayload(message.data)
            }
            is CloseCommand -> packer.packArrayHeader(3).packInt(3).packString(message.id).packString(message.reason)
            is ConnectCommand -> packer.packArrayHeader(3).packInt(6).packString(message.id).packString(message.proxyId)
            is IpSetUpdate -> {
                packer.packArrayHeader(3).packInt(5)
                packer.packArrayHeader(message.ipv4.size)
                message.ipv4.forEach { packer.packString(it.toString()) }
                packer.packArrayHeader(message.ipv6.size)
                message.ipv6.forEach { packer.packString(it.toString()) }
            }
            is PongInfo -> {
                packer.packArrayHeader(8).packInt(4).packString(message.id).packString(message.networkType.name)
                packBoolean(packer, message.isConnected)
                packer.packInt(message.signalPercent)
                packBoolean(packer, message.isRoaming)
                packBoolean(packer, message.isScreenOff)
                packBoolean(packer, message.isMetered)
            }
            else -> throw IllegalArgumentException("Not a QUIC report: $message")
        }
        val bytes = packer.toByteArray()
        synchronized(stream) {
            if (stream.closed) return
            val output = stream.stream.outputStream
            output.write(java.nio.ByteBuffer.allocate(4).putInt(bytes.size).array())
            output.write(bytes)
            output.flush()
        }
    }

    private fun packBoolean(packer: org.msgpack.core.MessagePacker, value: Boolean?) {
        if (value == null) packer.packNil() else packer.packBoolean(value)
    }
}
