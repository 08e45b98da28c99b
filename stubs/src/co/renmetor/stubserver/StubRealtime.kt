/*
 * Stand-in for the realtime push service (Pusher Channels), which can't be had: a websocket server on
 * 127.0.0.1 that speaks the Pusher protocol (version 7) as the Pusher Java client uses it. It opens
 * each connection with a socket id, subscribes a private channel only with the auth that the
 * stand-in server handed out for that socket and channel (POST /api/channelauth), answers pings, and
 * delivers the events the stand-in server publishes (StubState.publish) to the connections subscribed
 * to their channel. The client's host and port are the settings renmetor.pusher.host / .port.
 *
 * Use: val realtime = StubRealtime(server.state).begin(); realtime.port ... realtime.stop()
 */
package co.renmetor.stubserver

import com.squareup.moshi.Moshi
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class StubRealtime(private val state: StubState, requestedPort: Int = 0) :
    WebSocketServer(InetSocketAddress("127.0.0.1", requestedPort)) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val ready = CountDownLatch(1)
    private val socketIds = ConcurrentHashMap<WebSocket, String>()
    private val subscribed = ConcurrentHashMap<WebSocket, MutableSet<String>>()
    private val publisher: (String, String, String) -> Unit = { channel, event, data ->
        subscribed.filterValues { channel in it }.keys.forEach { send(it, event, data, channel) }
    }
    private val lock = Object()

    /** Starts the server, waits until it listens and joins it to the stand-in server's publishing. */
    fun begin(): StubRealtime = apply {
        isReuseAddr = true
        start()
        ready.await(10, TimeUnit.SECONDS)
        state.realtimeListeners += publisher
    }

    override fun stop() {
        state.realtimeListeners -= publisher
        super.stop()
    }

    /** Waits (up to [timeoutMs]) until some connection has subscribed [channel]. */
    fun awaitSubscribed(channel: String, timeoutMs: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (subscribed.values.none { channel in it }) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) return false
                lock.wait(left)
            }
        }
        return true
    }

    override fun onStart() = ready.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val socketId = "${state.nextId()}.${state.nextId()}"
        socketIds[conn] = socketId
        subscribed[conn] = ConcurrentHashMap.newKeySet()
        send(conn, "pusher:connection_established", json.toJson(mapOf("socket_id" to socketId, "activity_timeout" to 120)))
    }

    override fun onMessage(conn: WebSocket, message: String) {
        @Suppress("UNCHECKED_CAST")
        val msg = runCatching { json.fromJson(message) as Map<String, Any?> }.getOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        val data = msg["data"] as? Map<String, Any?> ?: emptyMap()
        val channel = data["channel"] as? String
        when (msg["event"]) {
            "pusher:ping" -> send(conn, "pusher:pong", "{}")
            "pusher:subscribe" -> {
                val issued = synchronized(state) { state.channelAuths["${socketIds[conn]}:$channel"] }
                if (channel == null || issued == null || issued != data["auth"]) {
                    send(conn, "pusher:error", json.toJson(mapOf("message" to "Invalid signature for $channel", "code" to 4009)))
                    return
                }
                subscribed[conn]?.add(channel)
                synchronized(lock) { lock.notifyAll() }
                send(conn, "pusher_internal:subscription_succeeded", "{}", channel)
            }
            "pusher:unsubscribe" -> subscribed[conn]?.remove(channel)
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        socketIds.remove(conn)
        subscribed.remove(conn)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) ready.countDown()
    }

    private fun send(conn: WebSocket, event: String, data: String, channel: String? = null) {
        val frame = linkedMapOf<String, Any?>("event" to event, "data" to data)
        if (channel != null) frame["channel"] = channel
        runCatching { conn.send(json.toJson(frame)) }
    }
}
