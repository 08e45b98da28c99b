/*
 * More of the stand-in backend (see StubServer), for the system jobs:
 *  - Pushes (the backend's side of Firebase Cloud Messaging, and FCM's delivery queue): each new
 *    message published on a user's private channel (StubState.publish, type text_message) is sent,
 *    as an FCM data message of type text_message (the keys the app's FCM payload processors read),
 *    to the push token of each device of that user but the sender's (the app registers its token on
 *    its device row, PATCH /api/userdevice, as push_token); each change of a user's call (a "call" event) is sent to
 *    that user's devices as an FCM data message of type call: the call's JSON under "call", its id as call_uuid
 *    (as the app's FcmCallPayloadProcessor reads them), with the call's connected_endpoint and active_client (its device) where it has them;
 *    a contact saved for a user (a "contact" event) goes to that user's devices as an FCM data message of type contact: the
 *    contact's JSON under "contact", with its key and target_key (as ContactUpdatedPayloadProcessorImpl reads them). GET /fcm/receive?token=T hands the
 *    messages queued for a token to the push host (Play services' stand-in) and empties the queue.
 *  - The calendar widget's events (GET /api/integrations/calendar/?contact_key=&start_time=&end_time=): see calendar().
 */
package co.renmetor.stubserver

import com.squareup.moshi.Moshi
import java.util.WeakHashMap

class SystemRoutes private constructor(private val state: StubState) {
    /** Pushes waiting for their device, by push token. */
    private val queues = HashMap<String, MutableList<Map<String, Any?>>>()
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    private fun route(c: StubServer.Call): StubServer.Reply? = when {
        c.path == listOf("fcm", "receive") -> StubServer.Reply(200, synchronized(queues) { queues.remove(c.queryParam("token")).orEmpty() })
        c.path == listOf("api", "integrations", "calendar") && c.method == "GET" -> calendar(c)
        else -> null
    }

    /** A published event: a new message on a user's channel becomes a push to that user's devices. */
    @Suppress("UNCHECKED_CAST")
    private fun onPublish(channel: String, data: String) {
        val event = (adapter.fromJson(data) as? Map<String, Any?>)?.get("data") as? Map<String, Any?> ?: return
        if (event["type"] == "call") return onCall(channel, longs(event["call"]) as? Map<String, Any?> ?: return)
        if (event["type"] == "contact") return onContact(channel, longs(event["contact"]) as? Map<String, Any?> ?: return)
        if (event["type"] != "text_message") return
        val item = event["text_message"] as? Map<String, Any?> ?: return
        val userKey = state.users.keys.firstOrNull { state.privateChannelOf(it) == channel } ?: return
        if (item["sender_key"] == userKey) return
        val push = mapOf(
            "type" to "text_message", "key" to item["feed_key"], "target_key" to item["target_key"],
            "contact_key" to item["contact_key"], "sender_key" to item["sender_key"],
            "feed_date" to (item["feed_date"] as? Number)?.toLong(), "body" to item["text"],
            "orientation" to item["orientation"], "feed_parent_key" to item["feed_parent_key"],
            "title" to (state.channels[item["contact_key"]]?.name ?: item["sender_display_name"]),
        ).filterValues { it != null }.mapValues { it.value.toString() }
        send(userKey, push)
    }

    /** A change of a user's call, pushed to that user's devices. */
    private fun onCall(channel: String, call: Map<String, Any?>) {
        val userKey = state.users.keys.firstOrNull { state.privateChannelOf(it) == channel } ?: return
        send(userKey, mapOf("type" to "call", "call" to adapter.toJson(call), "call_uuid" to call["id"].toString(),
            "contact_key" to call["contact_key"].toString(), "target_key" to userKey) +
            // Where the call is connected: its device (active_client) and that device's SIP address
            listOf("connected_endpoint", "active_client").mapNotNull { k -> call[k]?.let { k to it.toString() } })
    }

    /** A contact saved for a user, pushed to that user's devices: its JSON under "contact", with its key and target_key. */
    private fun onContact(channel: String, contact: Map<String, Any?>) {
        val userKey = state.users.keys.firstOrNull { state.privateChannelOf(it) == channel } ?: return
        send(userKey, mapOf("type" to "contact", "key" to contact["key"].toString(), "target_key" to userKey, "contact" to adapter.toJson(contact)))
    }

    /** Queues [push] for each device of the user registered for pushes. */
    private fun send(userKey: String, push: Map<String, String>) {
        val tokens = state.devices.values.filter { it.userKey == userKey }.mapNotNull { it.fields["push_token"]?.toString() }
        synchronized(queues) {
            tokens.forEach { token ->
                // Unique per message, as FCM's are: firebase-messaging drops an id it has seen (in this process) as a repeat.
                queues.getOrPut(token) { mutableListOf() } += mapOf("message_id" to "0:${System.currentTimeMillis()}%${state.nextId()}", "from" to "renmetor", "data" to push)
            }
        }
    }

    /**
     * The calendar widget's events: the caller's own (contact_key: the user's key) events of the calendar service
     * they connected (IntegrationState) that have not ended at start_time and begin before end_time (epoch seconds),
     * soonest first, at most limit; with attendee_response, each invited address (and the user) as accepted (the
     * stand-in keeps no replies to invitations).
     */
    private fun calendar(c: StubServer.Call): StubServer.Reply {
        val user = c.user ?: return StubServer.Reply(401, mapOf("message" to "invalid_token"))
        if (c.queryParam("contact_key") != user.key) return StubServer.Reply(403, mapOf("message" to "not_your_calendar"))
        val data = IntegrationState.of(state)
        val service = data.connected[user.key].orEmpty().firstOrNull { it in CALENDAR_SERVICES }
            ?: return StubServer.Reply(200, mapOf("data" to emptyList<Any>(), "contact_key" to user.key, "target_key" to user.key,
                "service" to "", "connected" to false))
        val from = (c.queryParam("start_time")?.toLongOrNull() ?: 0L) * 1000
        val to = c.queryParam("end_time")?.toLongOrNull()?.times(1000) ?: Long.MAX_VALUE
        val withResponses = c.queryParam("attendee_response") == "true"
        val events = data.events.filter { it.userKey == user.key && it.service == service && it.end >= from && it.start < to }
            .sortedBy { it.start }.take(c.queryParam("limit")?.toIntOrNull() ?: 50)
        return StubServer.Reply(200, mapOf<String, Any?>("data" to events.map { e ->
            mapOf<String, Any?>("id" to e.id, "title" to e.title, "date" to e.start, "end_date" to e.end, "is_all_day" to false, "conference_data" to null,
                "attendee_response" to if (withResponses) (e.addresses + user.email).associateWith { "accepted" } else emptyMap<String, String>())
        }, "contact_key" to user.key, "target_key" to user.key, "service" to service, "is_preferred_service" to true, "connected" to true))
    }

    /** The published JSON's whole numbers (ids, dates) as the whole numbers they were. */
    private fun longs(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0) v.toLong() else v
        is Map<*, *> -> v.mapValues { longs(it.value) }
        is List<*> -> v.map(::longs)
        else -> v
    }

    companion object {
        /** The services whose events the calendar widget shows. */
        private val CALENDAR_SERVICES = setOf("google", "office365")
        private val routes = WeakHashMap<StubState, SystemRoutes>()

        /** The system routes of [state]'s server (made, and joined to its publishing, on its first request). */
        fun route(state: StubState, c: StubServer.Call): StubServer.Reply? = synchronized(routes) {
            routes.getOrPut(state) { SystemRoutes(state).also { r -> state.realtimeListeners += { channel, _, data -> r.onPublish(channel, data) } } }
        }.route(c)
    }
}
