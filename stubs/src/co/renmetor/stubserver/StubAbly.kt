/*
 * Stand-in for the Ably realtime service, which can't be had: a websocket server on 127.0.0.1 that speaks Ably's
 * realtime protocol (version 2) as the Ably Java client uses it, in MessagePack or JSON as the client's format
 * parameter asks. It opens a connection (CONNECTED) only with a token that the stand-in server handed out
 * (POST /api/realtime/channelauth) and takes another one in place (AUTH); it attaches a channel only when the token's
 * capabilities name it ("name:*" or the channel itself), else the channel gets an ERROR; it answers HEARTBEAT, DETACH
 * and CLOSE, and delivers the events the stand-in server publishes (StubState.publish) as MESSAGEs to the connections
 * attached to the event's channel under its Ably name ("private-X" is "X:main", "private-X-update" is "X:update").
 * The client's host, port and TLS are the settings renmetor.ably.host / .port / .tls.
 *
 * Use: val ably = StubAbly(server.state).begin(); ably.port ... ably.stop()
 */
package co.renmetor.stubserver

import com.squareup.moshi.Moshi
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.msgpack.core.MessagePack
import org.msgpack.core.MessagePacker
import org.msgpack.value.Value
import org.msgpack.value.ValueType

class StubAbly(private val state: StubState, requestedPort: Int = 0) :
    WebSocketServer(InetSocketAddress("127.0.0.1", requestedPort)) {
    private class Client(val id: String, val binary: Boolean, val clientId: String?, @Volatile var capabilities: List<String>) {
        val attached: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val serial = AtomicLong()
    }

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val ready = CountDownLatch(1)
    private val clients = ConcurrentHashMap<WebSocket, Client>()
    private val publisher: (String, String) -> Unit = { channel, data -> deliver(ablyName(channel), data) }
    private val eventPublisher: (String, String, String) -> Unit = { channel, name, data -> deliver(channel, data, name) }
    private val lock = Object()

    /** Starts the server, waits until it listens and joins it to the stand-in server's publishing. */
    fun begin(): StubAbly = apply {
        isReuseAddr = true
        // Websocket pings every 5 s: the client counts them as activity within its maxIdleInterval.
        connectionLostTimeout = 5
        start()
        ready.await(10, TimeUnit.SECONDS)
        state.ablyListeners += publisher
        state.ablyEventListeners += eventPublisher
    }

    override fun stop() {
        state.ablyListeners -= publisher
        state.ablyEventListeners -= eventPublisher
        super.stop()
    }

    /** Waits (up to [timeoutMs]) until some connection has attached [channel]. */
    fun awaitAttached(channel: String, timeoutMs: Long = 10_000) = await(timeoutMs) { clients.values.any { channel in it.attached } }

    /** Waits (up to [timeoutMs]) until no connection is open. */
    fun awaitNoConnection(timeoutMs: Long = 10_000) = await(timeoutMs) { clients.isEmpty() }

    private fun await(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (!done()) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) return false
                lock.wait(left)
            }
        }
        return true
    }

    override fun onStart() = ready.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val params = URI(handshake.resourceDescriptor).rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val binary = params["format"] != "json"
        val capabilities = synchronized(state) { state.ablyTokens[params["accessToken"]] }
        if (capabilities == null) {
            send(conn, binary, mapOf("action" to ERROR, "error" to error(40101, 401, "Invalid accessToken in request")))
            conn.close()
            return
        }
        val client = Client("stub-${state.nextId()}", binary, params["clientId"], capabilities)
        clients[conn] = client
        send(conn, binary, connected(client))
    }

    override fun onMessage(conn: WebSocket, message: String) {
        @Suppress("UNCHECKED_CAST")
        runCatching { json.fromJson(message) as Map<String, Any?> }.getOrNull()?.let { handle(conn, it) }
    }

    override fun onMessage(conn: WebSocket, message: ByteBuffer) {
        val bytes = ByteArray(message.remaining()).also { message.get(it) }
        @Suppress("UNCHECKED_CAST")
        runCatching { plain(MessagePack.newDefaultUnpacker(bytes).unpackValue()) as Map<String, Any?> }.getOrNull()?.let { handle(conn, it) }
    }

    private fun handle(conn: WebSocket, msg: Map<String, Any?>) {
        val client = clients[conn] ?: return
        val channel = msg["channel"] as? String
        when ((msg["action"] as? Number)?.toInt()) {
            HEARTBEAT -> send(conn, client.binary, mapOf("action" to HEARTBEAT, "id" to msg["id"]))
            ATTACH -> if (channel != null && allows(client.capabilities, channel)) {
                client.attached += channel
                synchronized(lock) { lock.notifyAll() }
                send(conn, client.binary, mapOf("action" to ATTACHED, "channel" to channel, "flags" to SUBSCRIBE_MODE))
            } else {
                send(conn, client.binary, mapOf("action" to ERROR, "channel" to channel,
                    "error" to error(40160, 401, "Channel denied access based on given capability")))
            }
            DETACH -> {
                if (channel != null) client.attached -= channel
                send(conn, client.binary, mapOf("action" to DETACHED, "channel" to channel))
            }
            AUTH -> {
                val token = (msg["auth"] as? Map<*, *>)?.get("accessToken") as? String
                val capabilities = synchronized(state) { state.ablyTokens[token] }
                if (capabilities == null) {
                    send(conn, client.binary, mapOf("action" to ERROR, "error" to error(40101, 401, "Invalid accessToken in request")))
                    conn.close()
                    return
                }
                // The new token's capabilities stand for the connection; channels they no longer name are detached.
                client.capabilities = capabilities
                client.attached.filterNot { allows(capabilities, it) }.forEach {
                    client.attached -= it
                    send(conn, client.binary, mapOf("action" to DETACHED, "channel" to it,
                        "error" to error(40160, 401, "Channel denied access based on given capability")))
                }
                send(conn, client.binary, connected(client))
            }
            CLOSE -> {
                send(conn, client.binary, mapOf("action" to CLOSED))
                conn.close()
            }
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        clients.remove(conn)
        synchronized(lock) { lock.notifyAll() }
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) ready.countDown()
    }

    /** An event of the stand-in server on [channel]: one message named [name] ("message" unless named) whose data is the event's JSON. */
    private fun deliver(channel: String, data: String, name: String = "message") {
        val now = System.currentTimeMillis()
        clients.forEach { (conn, client) ->
            if (channel !in client.attached) return@forEach
            val id = "${client.id}:${client.serial.incrementAndGet()}"
            send(conn, client.binary, mapOf("action" to MESSAGE, "channel" to channel, "id" to id, "timestamp" to now,
                "messages" to listOf(mapOf("id" to "$id:0", "name" to name, "data" to data, "timestamp" to now))))
        }
    }

    private fun connected(client: Client) = mapOf(
        "action" to CONNECTED, "connectionId" to client.id, "timestamp" to System.currentTimeMillis(),
        "connectionDetails" to mapOf("clientId" to client.clientId, "connectionKey" to "${client.id}!key", "serverId" to "stub-ably",
            "maxMessageSize" to 65536, "maxIdleInterval" to 15_000L, "connectionStateTtl" to 120_000L),
    )

    private fun error(code: Int, statusCode: Int, message: String) = mapOf("code" to code, "statusCode" to statusCode, "message" to message)

    private fun send(conn: WebSocket, binary: Boolean, frame: Map<String, Any?>) {
        runCatching {
            if (!binary) conn.send(json.toJson(frame))
            else conn.send(MessagePack.newDefaultBufferPacker().also { pack(it, frame) }.toByteArray())
        }
    }

    companion object {
        // Ably's protocol message actions and the subscribe channel mode flag.
        private const val HEARTBEAT = 0
        private const val CONNECTED = 4
        private const val CLOSE = 7
        private const val CLOSED = 8
        private const val ERROR = 9
        private const val ATTACH = 10
        private const val ATTACHED = 11
        private const val DETACH = 12
        private const val DETACHED = 13
        private const val MESSAGE = 15
        private const val AUTH = 17
        private const val SUBSCRIBE_MODE = 1 shl 18

        /** A server channel's Ably name: "private-X" is "X:main", "private-X-update" is "X:update". */
        fun ablyName(channel: String): String {
            val base = channel.removePrefix("private-")
            return if (base.endsWith("-update")) base.removeSuffix("-update") + ":update" else "$base:main"
        }

        /** A capability names the channel itself or ends in "*" and so names every channel that starts like it. */
        fun allows(capabilities: List<String>, channel: String) =
            capabilities.any { it == channel || it.endsWith("*") && channel.startsWith(it.dropLast(1)) }

        /**
         * POST /api/realtime/channelauth: a new token for [userKey], answered with its capabilities: the user's own
         * channel, those of the channels they are a member of and the extra channels asked for that they may hear,
         * each as "name:*" (the caller holds the state's lock).
         */
        fun issueToken(state: StubState, userKey: String, extraChannels: List<*>?): Map<String, Any?> {
            val own = listOf(state.privateChannelOf(userKey)) + state.channels.keys.filter { state.isMember(it, userKey) }.map { state.privateChannelOf(it) }
            val extra = extraChannels.orEmpty().map { "private-" + it.toString().substringBefore(':') }.filter { state.mayHear(userKey, it) }
            val capabilities = (own + extra).map { it.removePrefix("private-") + ":*" }.distinct()
            val token = state.newToken()
            state.ablyTokens[token] = capabilities
            return mapOf("capabilities" to capabilities, "token" to token)
        }

        private fun plain(v: Value): Any? = when (v.valueType) {
            ValueType.BOOLEAN -> v.asBooleanValue().boolean
            ValueType.INTEGER -> v.asIntegerValue().toLong()
            ValueType.FLOAT -> v.asFloatValue().toDouble()
            ValueType.STRING -> v.asStringValue().asString()
            ValueType.BINARY -> v.asBinaryValue().asByteArray()
            ValueType.ARRAY -> v.asArrayValue().list().map { plain(it) }
            ValueType.MAP -> v.asMapValue().map().entries.associate { plain(it.key).toString() to plain(it.value) }
            else -> null
        }

        private fun pack(p: MessagePacker, v: Any?) {
            when (v) {
                null -> p.packNil()
                is Boolean -> p.packBoolean(v)
                is Int, is Long -> p.packLong((v as Number).toLong())
                is Number -> p.packDouble(v.toDouble())
                is Map<*, *> -> v.filterValues { it != null }.let { m ->
                    p.packMapHeader(m.size)
                    m.forEach { (k, x) -> p.packString(k.toString()); pack(p, x) }
                }
                is List<*> -> { p.packArrayHeader(v.size); v.forEach { pack(p, it) } }
                else -> p.packString(v.toString())
            }
        }
    }
}
