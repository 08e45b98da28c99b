/*
 * Stand-in for the backend's live call transcription (the AI that listens to a call center's calls), which can't be
 * had here: a call center's call in progress gets one AI leg per call leg, and each line said on a leg is kept and
 * published as the backend publishes it, on the call center's realtime channels: on Ably its "<short key>:ai" channel
 * (events "calldata" and "final"), on Pusher "private-talkiq-<short key>" ("calldata" and "transcription"); its
 * operators may hear them (StubState.mayHear). Routes (see StubServer):
 *  - GET /api/call/{id}: a call center's call in progress as its operators see it (the agent as operator_target, the
 *    parties with their call legs), for an operator of that call center who is not the call's user
 *  - GET /api/callleg/{id}: a call leg of the caller's company with its AI legs (callai_legs)
 *  - GET /api/callai/event?filter=nlp_transcription&call_id=: the call's lines, newest first, `limit` a page, with a
 *    "cursor" header naming the next page while older lines remain
 * Each line said also publishes the call's "nlp-events" (as the app's NlpEventsJson reads them: the call's id as
 * entry_point_call_id and payload entries [event, call leg, seconds into the call, confidence, {"category": ...}]) on the
 * channels of every group whose operators include the call's agent (its call center, departments, coaching teams): the
 * call purpose whose words the lines hold most (purposeWords; none yet while no line names one) and the sentiment that
 * the lines' positive or negative words weigh towards (none while they are even).
 * Use: RealtimeAiState.of(state).startCall(agentKey, contactKey), then speak(call, legId, text).
 */
package co.renmetor.stubserver

import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap

/** A call center's call in progress that the AI transcribes: its call, call center, call legs (leg id to party) and lines. */
class StubTranscribedCall(val call: StubCall, val group: StubGroup, val shortKey: String, val dateStarted: Long) {
    val legs = LinkedHashMap<String, String>()
    val lines = mutableListOf<Line>()

    /** A line said on a call leg, [deltaMs] after its AI leg started. */
    class Line(val legId: String, val deltaMs: Long, val text: String)

    fun aiLegOf(legId: String) = "ai-$legId"
}

/** What these routes store, one per StubState. */
class RealtimeAiState(private val state: StubState) {
    val calls = LinkedHashMap<Long, StubTranscribedCall>()

    /**
     * Starts a call of [agentKey] with [contactKey] in the agent's company's call center (made, with all the company's users
     * as its operators, the first time), its two call legs transcribed from now on. The call center is its entry point. An
     * agent with a device registered for pushes is rung there, as SipRoutes' invite rings a user (the call "ringing",
     * published; her device's answer connects it); any other agent takes it at once (connected).
     */
    fun startCall(agentKey: String, contactKey: String): StubTranscribedCall = synchronized(state) {
        val agent = state.users.getValue(agentKey)
        val groups = GroupRouteState.of(state)
        val group = groups.groupsOf(agent.companyId).firstOrNull { it.type == "call_center" }
            ?: StubGroup("group-${agent.companyId}-cc", agent.companyId, "Support", "call_center", "+1415555${agent.companyId}290").also { g ->
                g.operatorKeys += state.users.values.filter { it.companyId == agent.companyId }.map { it.key }
                groups.add(g)
            }
        val now = System.currentTimeMillis()
        val id = state.nextId()
        val rings = state.devices.values.any { it.userKey == agentKey && it.fields["push_token"] != null }
        val call = StubCall(id, agentKey, contactKey, state.contactJson(contactKey)?.get("primary_phone")?.toString() ?: "", "inbound", now).apply {
            if (rings) this.state = "ringing" else { this.state = "connected"; dateConnected = now }
            fields["entry_point_target_key"] = group.id // it came in through the call center
            fields["entry_point"] = mapOf("key" to group.id, "short_key" to group.shortKey, "type" to group.type, "display_name" to group.name)
            // The call rung on her device names the call it came in on (here itself), whose wrap-up her device sends; a call
            // taken at once does not (supervisors' calls name the call they watch so, which would then be found among them).
            if (rings) fields["entry_point_call_id"] = id
        }
        state.calls[id] = call
        if (rings) SipRoutes.publish(state, call)
        StubTranscribedCall(call, group, "cc:${agent.companyId}", now).also {
            it.legs["leg-$id-1"] = agentKey
            it.legs["leg-$id-2"] = contactKey
            calls[id] = it
        }
    }

    /** A line said on [legId]: kept for the transcript's pages and published on the call center's channels. */
    fun speak(call: StubTranscribedCall, legId: String, text: String) {
        val delta = System.currentTimeMillis() - call.dateStarted
        synchronized(state) { call.lines += StubTranscribedCall.Line(legId, delta, text) }
        // The backend's payload: the text with its start, end and confidence (seconds).
        val payload = String.format(Locale.US, "\"%s\", %.3f, %.3f, 0.95", text.replace("\"", ""), delta / 1000.0, delta / 1000.0 + 1)
        val line = linkedMapOf<String, Any?>("entry_point_call_id" to call.call.id, "call_id" to legId, "voiceai_id" to call.aiLegOf(legId),
            "payload" to payload, "send_uuid" to UUID.randomUUID().toString())
        val json = com.squareup.moshi.Moshi.Builder().build().adapter(Any::class.java)
        val name = call.shortKey.replace(':', '-')
        state.ablyEventListeners.forEach { it("$name:ai", "final", json.toJson(line)) }
        state.realtimeListeners.forEach { it("private-talkiq-$name", "transcription", json.toJson(line + ("final" to true))) }
        publishNlp(call, legId, delta / 1000.0)
    }

    /** The call's purpose and sentiment from all its lines so far, published on the channels of the agent's groups. */
    private fun publishNlp(call: StubTranscribedCall, legId: String, seconds: Double) {
        val words = synchronized(state) { call.lines.joinToString(" ") { it.text } }.lowercase(Locale.US).split(Regex("[^a-z']+")).filter { it.isNotEmpty() }
        val events = mutableListOf<List<Any?>>()
        val hits = purposeWords.mapValues { (_, stems) -> words.count { w -> stems.any { w.startsWith(it) } } }.filterValues { it > 0 }
        hits.maxByOrNull { it.value }?.let { (category, n) ->
            events += listOf("call_purpose", legId, seconds, n.toDouble() / hits.values.sum(), mapOf("category" to category))
        }
        val positive = words.count { it in positiveWords }
        val negative = words.count { it in negativeWords }
        if (positive != negative) {
            events += listOf(if (positive > negative) "positive_sentiment" else "negative_sentiment", legId, seconds,
                Math.abs(positive - negative).toDouble() / (positive + negative), null)
        }
        if (events.isEmpty()) return
        val body = linkedMapOf<String, Any?>("entry_point_call_id" to call.call.id, "payload" to events, "send_uuid" to UUID.randomUUID().toString())
        val data = com.squareup.moshi.Moshi.Builder().build().adapter(Any::class.java).toJson(body)
        val agent = state.users[call.call.userKey] ?: return
        val shortKeys = (GroupRouteState.of(state).groupsOf(agent.companyId).filter { agent.key in it.operatorKeys }.map { it.shortKey } + call.shortKey).distinct()
        for (name in shortKeys.map { it.replace(':', '-') }) {
            state.ablyEventListeners.forEach { it("$name:ai", "nlp-events", data) }
            state.realtimeListeners.forEach { it("private-talkiq-$name", "nlp-events", data) }
        }
    }

    /**
     * An operator of a call center hears its transcripts' channels ("private-<short key>", "private-talkiq-<short key>"),
     * and an operator of any group the channels of that group's calls' NLP events.
     */
    fun mayHear(userKey: String, channel: String): Boolean = synchronized(state) {
        calls.values.any { c ->
            val name = c.shortKey.replace(':', '-')
            (channel == "private-$name" || channel == "private-talkiq-$name") && userKey in c.group.operatorKeys
        } || state.users[userKey]?.let { u ->
            GroupRouteState.of(state).groupsOf(u.companyId).any { g ->
                val name = g.shortKey.replace(':', '-')
                (channel == "private-$name" || channel == "private-talkiq-$name") && userKey in g.operatorKeys
            }
        } == true
    }

    companion object {
        /** The call purposes (CallPurposeCategory's raw values) and the word stems that tell of each. */
        private val purposeWords = linkedMapOf(
            "Billing Questions" to listOf("bill", "invoice", "charge"),
            "Refund" to listOf("refund"),
            "Cancellation" to listOf("cancel"),
            "Appointment" to listOf("appointment", "schedul", "reschedul"),
            "Order Status" to listOf("order"),
            "Shipping & Delivery" to listOf("ship", "deliver", "package"),
            "Return / Exchange" to listOf("return", "exchang"),
            "Warranty" to listOf("warrant"),
            "Complaint" to listOf("complain"),
            "Account Issue" to listOf("account", "password", "login"),
            "Purchase" to listOf("buy", "purchas"),
            "Technical Support" to listOf("broken", "crash", "error"),
        )
        private val positiveWords = setOf("thanks", "thank", "great", "good", "happy", "perfect", "appreciate", "excellent", "love")
        private val negativeWords = setOf("angry", "upset", "terrible", "bad", "frustrated", "wrong", "unacceptable", "awful", "hate")
        private val all = WeakHashMap<StubState, RealtimeAiState>()
        fun of(state: StubState): RealtimeAiState = synchronized(all) { all.getOrPut(state) { RealtimeAiState(state) } }
    }
}

class RealtimeAiRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = RealtimeAiState.of(state)

    /** The answer, or null where the other routes answer. */
    fun route(): StubServer.Reply? {
        if (c.method != "GET") return null
        return when (c.path.getOrNull(1)) {
            "call" -> c.path.getOrNull(2)?.toLongOrNull()?.let { data.calls[it] }
                ?.takeIf { it.call.userKey != user.key && user.key in it.group.operatorKeys && it.call.dateEnded == null }?.let { ok(liveCallJson(it)) }
            "callleg" -> c.path.getOrNull(2)?.let { legId -> companyCalls().firstOrNull { legId in it.legs } }?.let { call ->
                val legId = c.path[2]
                ok(mapOf("id" to legId, "callai_legs" to listOf(mapOf("id" to call.aiLegOf(legId), "call_leg_id" to legId, "date_started" to call.dateStarted))))
            } ?: StubServer.Reply(404, mapOf("message" to "no_call_leg"))
            "callai" -> c.queryParam("call_id")?.toLongOrNull()?.takeIf { c.queryParam("filter") == "nlp_transcription" }?.let { id ->
                val call = companyCalls().firstOrNull { it.call.id == id } ?: return StubServer.Reply(404, mapOf("message" to "no_call"))
                val lines = synchronized(state) { call.lines.toList() }.let { if (c.queryParam("sort_order") == "ascending") it else it.reversed() }
                val from = c.queryParam("cursor")?.toIntOrNull() ?: 0
                val limit = c.queryParam("limit")?.toIntOrNull() ?: 50
                val page = lines.drop(from).take(limit)
                val headers = if (from + limit < lines.size) mapOf("cursor" to (from + limit).toString()) else emptyMap()
                StubServer.Reply(200, page.map { line ->
                    linkedMapOf("call_id" to id, "call_leg_id" to line.legId, "callai_leg_id" to call.aiLegOf(line.legId),
                        "delta_start" to String.format(Locale.US, "%.3f", line.deltaMs / 1000.0), "epoch" to call.dateStarted, "text" to line.text)
                }, headers)
            }
            else -> null
        }
    }

    private fun ok(body: Any?) = StubServer.Reply(200, body)

    private fun companyCalls() = synchronized(state) { data.calls.values.filter { it.group.companyId == user.companyId } }

    /** The call as a call center's live calls read it: the agent, the customer and each party on its call leg. */
    private fun liveCallJson(call: StubTranscribedCall): Map<String, Any?> {
        val agent = state.contactJson(call.call.userKey).orEmpty()
        return state.callJson(call.call) + linkedMapOf(
            "operator_target" to mapOf("key" to call.call.userKey, "display_name" to agent["display_name"],
                "image_url" to (agent["image_url"] ?: "https://example.com/avatar/${call.call.userKey}.png")),
            "participants" to call.legs.map { (legId, key) ->
                val party = state.contactJson(key).orEmpty()
                linkedMapOf("call_leg_id" to legId, "contact_key" to key, "display_name" to party["display_name"], "image_url" to party["image_url"],
                    "state" to "connected", "participant_type" to if (key == call.call.userKey) "operator" else "caller", "call_id" to call.call.id.toString())
            },
        )
    }
}
